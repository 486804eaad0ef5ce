// Stand-in for App Inventor, which loads this extension.
package com.google.appinventor.components.annotations;

public @interface SimpleObject {
    boolean external();
}
