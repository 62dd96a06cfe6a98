package heu.command

/**
 * Context the host hands to the agent for its commands and stored-topic services.
 */
interface CommandContext
