/*
 * A filter whose accept returns true for every data point.
 */
package heu.filter

import app.data.DataPoint

class AcceptAllFilter {
    fun accept(dataPoint: DataPoint): Boolean {
        return true
    }
}
