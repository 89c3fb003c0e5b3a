/*
 * Captures UserProfileResponse as a generic type so Gson can deserialize the cached profile JSON.
 */
package com.vw.raspberry.ui.activities.main

import com.google.gson.reflect.TypeToken
import com.vw.raspberry.api.responseObject.UserProfileResponse

internal class UserProfileTypeToken : TypeToken<UserProfileResponse>()
