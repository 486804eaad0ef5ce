// Stand-in for App Inventor, which loads this extension.
package com.google.appinventor.components.common;

/**
 * Only EXTENSION here, unlike App Inventor's enum, which lists every palette category.
 */
public enum ComponentCategory {
    EXTENSION
}
