/*
 * Declares an empty class with no members or behavior.
 */
package heu.empty

class EmptyMarker {
}
