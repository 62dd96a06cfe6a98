/*
 * Holds string identifiers for two relation kinds between data models.
 */
package app.model

object DataModelRelations {
    const val modelledFrom = "hivemq.data-model-relation.modelled-from"
    const val materialisedDataSourceFor = "hivemq.data-model-relation.materialised-data-source-for"
}
