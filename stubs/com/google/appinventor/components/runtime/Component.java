// Stand-in for App Inventor, which loads this extension.
package com.google.appinventor.components.runtime;

public interface Component {
}
