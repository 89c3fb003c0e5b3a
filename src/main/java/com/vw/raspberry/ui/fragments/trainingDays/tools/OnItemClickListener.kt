/*
 * Declares an empty interface that has no members to implement.
 */
package com.vw.raspberry.ui.fragments.trainingDays.tools

interface OnItemClickListener {
}
