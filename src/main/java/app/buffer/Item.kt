/*
 * Declares the Item type that a Batch lists as its records.
 */
package app.buffer

class Item {

}
