/*
 * An unchecked exception that carries only a message and no cause.
 */
package agent.index

class SelectorException(message: String) : RuntimeException(message)
