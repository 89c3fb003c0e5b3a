/*
 * Gson model that wraps a single Support object under the "support" JSON key.
 */
package com.vw.raspberry.models.support

import com.google.gson.annotations.SerializedName

class ReportData {

    @SerializedName("support")
    var support: Support

    constructor(support: Support) {
        this.support = support
    }

}
