/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.sl.animalquarantine.ui.distribute.record;

class EmptyHolder {
}
