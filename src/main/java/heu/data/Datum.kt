package heu.data

/**
 * A single value handed to a computation input.
 */
interface Datum
