/*
 * Supplies the shared state and fluent setters for both stored-topics builder interfaces. It uses
 * a self type, so each setter returns the concrete builder and chained calls keep that type. Unset
 * fields default to a null history service and supported true. StoredTopicsConfigBuilderImpl
 * returns the config from build, while ValueBuilderImpl hands it to a parent function.
 */
package heu.topics2

import heu.command.CommandContext
import heu.topics2.TopicsConfigBuilder.StoredTopicsConfigBuilder
import heu.topics2.TopicsConfigBuilder.ValueBuilder
import java.util.function.Function

abstract class AbstractConfigBuilder<T : AbstractConfigBuilder<T>> {
    private var storedTopicHistoryService: CommandContext? = null
    private var supported = true

    abstract fun self(): T

    fun setStoredTopicHistoryService(storedTopicHistoryService: CommandContext): T {
        this.storedTopicHistoryService = storedTopicHistoryService
        return self()
    }

    fun setSupported(supported: Boolean): T {
        this.supported = supported
        return self()
    }

    fun build(): StoredTopicsConfig {
        return StoredTopicsConfig(storedTopicHistoryService, supported)
    }

    class StoredTopicsConfigBuilderImpl : AbstractConfigBuilder<StoredTopicsConfigBuilderImpl>(), StoredTopicsConfigBuilder {
        override fun self(): StoredTopicsConfigBuilderImpl {
            return this
        }
    }

    class ValueBuilderImpl<B>(private val parentBuilder: Function<StoredTopicsConfig, B>) : AbstractConfigBuilder<ValueBuilderImpl<B>>(), ValueBuilder<B> {
        override fun buildParent(): B {
            // super.build() creates the config from this builder's current fields, and the parent
            // function's result is returned unchanged.
            return parentBuilder.apply(super.build())
        }

        override fun self(): ValueBuilderImpl<B> {
            return this
        }
    }
}
