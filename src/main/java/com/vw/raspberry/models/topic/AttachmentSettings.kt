/*
 * Gson model of the "max_files" and "max_file_size" attachment limits; either may be null.
 */
package com.vw.raspberry.models.topic

import com.google.gson.annotations.SerializedName

class AttachmentSettings constructor(

    @SerializedName("max_files")
    var max_files: Int?,

    @SerializedName("max_file_size")
    var max_file_size: Int?
)
