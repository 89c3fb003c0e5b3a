/*
 * Wraps one page of Comment objects together with Pages paging details.
 */
package com.vw.raspberry.models.videoData

import com.vw.raspberry.models.Pages

import java.io.Serializable

class Comments constructor(val comments: Array<Comment>, val page: Pages) :
    Serializable
