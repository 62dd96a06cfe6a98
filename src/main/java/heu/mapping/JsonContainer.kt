package heu.mapping

/** structural kind of a JSON container. */
enum class JsonContainer { JSON_OBJECT, JSON_ARRAY }
