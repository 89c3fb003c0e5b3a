/*
 * Empty class with no fields; EducationData holds a nullable list of it.
 */
package com.vw.raspberry.models.educationData

class UpcomingVideos
