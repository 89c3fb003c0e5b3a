/*
 * Tests the profile settings hub, avatar and cover upload, profile editing, log-out and the diet
 * planner, against a server seeded from profile.json. Each test signs in with a seeded login
 * through hub and reaches screens by tab position with row. generate fills and submits the diet
 * form, and macros reads the plan the server stored for an account id. Assertions compare what is
 * shown against the server's account state and the uploaded files it serves back.
 */
package com.vw.raspberry

import android.Manifest
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.vw.raspberry.databinding.FragmentProfileSettingsBinding
import com.vw.raspberry.stubserver.State
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.activities.signUp.SignUpActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** The profile settings hub, avatar and cover, edit profile, log out, the diet planner. */
class ProfileTest : AppTest() {

    companion object {
        @JvmStatic
        @BeforeClass
        fun data() = AppDriver.startServer(File(ProfileTest::class.java.getResource("/profile.json")!!.toURI()))
    }


    /**
     * The !! fails if the seed lacks the id.
     */
    private fun account(id: Int) = state().account(id)!!

    private fun text(id: String) = (driver.view(id) as TextView).text.toString()

    private fun hub(login: String) {
        signIn(login)
        driver.tap("profile_photo")
    }

    private fun row(n: Int) = driver.tap("layout_tab_item_container", n)

    /** Fills the generator and sends it; [units] picks lbs and in. */
    private fun generate(goal: String, weight: String = "80", height: String = "180", units: Boolean = false) {
        driver.type("age_edit_text", "30")
        driver.type("weight_edit_text", weight)
        driver.type("height_edit_text", height)
        // Each spinner is tapped open and the unit is then picked by its text.
        if (units) {
            driver.tap("weight_spinner"); driver.press("lbs")
            driver.tap("height_spinner"); driver.press("in")
        }
        driver.tap("goal_spinner")
        driver.press(goal)
        driver.tap("generate_button")
    }

    @Suppress("UNCHECKED_CAST")
    private fun macros(id: Int, day: String) = account(id).diet!![day] as Map<String, Any>

    @Test
    fun hubShowsTheAccountAndOpensEachTab() {
        hub("hana")
        assertEquals("Hana Hub", text("tv_full_name"))
        assertTrue(shows("0 topics") && shows("1 followers · 1 following"))
        assertTrue(shows("Schedule live stream") && shows("Cancel account") && shows("Logout"))
        // Rows 0 to 6 must open these destinations in this order. Each one is checked, then left
        // with back.
        val screens = listOf(R.id.yourProfileFragment, R.id.editLiveStreamFragment, R.id.savedVideosFragment,
            R.id.followingFragment, R.id.generateDietPlanFragment, R.id.workoutLogFragment, R.id.favouriteTopicsFragment)
        screens.forEachIndexed { n, screen ->
            row(n)
            assertEquals("row $n", screen, destination())
            driver.back()
        }
        // Row 7 leaves the app with a mailto intent, row 8 opens the block list and row 9 opens
        // account deletion.
        row(7)
        assertTrue(driver.outside!!.second.intent.data.toString().startsWith("mailto:"))
        row(8)
        assertEquals(R.id.blockUserFragment, destination())
        driver.back()
        row(9)
        assertEquals(R.id.deleteAccountFragment, destination())
    }

    @Test
    fun avatarAndCoverAreUploadedShownAndServedBack() {
        hub("pia")
        // Removing "api/v3/" gives the site root, so a stored path like "uploads/a.png" is fetched
        // from root + "uploads/a.png".
        val root = System.getProperty("com.vw.raspberry.base_url")!!.removeSuffix("api/v3/")
        for ((view, file) in listOf("iv_avatar_profile" to png("face"), "iv_cover" to png("cover"))) {
            driver.tap(view)
            assertEquals(Intent.ACTION_PICK, driver.outside!!.second.intent.action)
            // The file path is handed back as the result of the ACTION_PICK intent.
            driver.pick(file.path)
            val binding = DataBindingUtil.findBinding<FragmentProfileSettingsBinding>(driver.view("layout_profile_data"))!!
            val shown = binding.topic!!.profile.let { if (view == "iv_cover") it.cover else it.avatar }
            assertTrue(shown, shown.endsWith(file.name))
            val stored = account(921).let { if (view == "iv_cover") it.cover else it.avatar }!!
            assertTrue(stored, stored.startsWith("uploads/"))
            // The served bytes must equal the picked file, byte for byte.
            assertArrayEquals(file.readBytes(), URL(root + stored).readBytes())
        }
        // Changing the avatar also adds a post of type "new_avatar" by account 921.
        assertTrue(state().posts.any { it.author == 921 && it.type == "new_avatar" })
    }

    @Test
    fun profileEditsAreKept() {
        hub("eddie")
        row(0)
        driver.type("et_nick_name", "eddie-e")
        driver.type("et_contact_info", "https://eddie.example")
        driver.type("et_description", "Lifts daily")
        driver.tap("btn_edit_profile")
        assertEquals("Success", ShadowToast.getTextOfLatestToast())
        driver.back()
        row(0)
        assertEquals("Lifts daily", text("et_description"))
        assertEquals("eddie-e", text("et_nick_name"))
        // the display name is left empty by mistake: the server makes it from the names
        driver.type("et_first_name", "Eddy")
        driver.type("et_display_name", "")
        driver.type("et_new_password", "secret2")
        driver.tap("btn_edit_profile")
        // The new password and the contact url typed earlier are both kept on account 922.
        assertEquals("secret2", account(922).password)
        assertEquals("https://eddie.example", account(922).url)
        driver.back()
        // The hub's full name is read after going back, with the new first name and the seeded
        // surname.
        assertEquals("Eddy Edits", text("tv_full_name"))
    }

    @Test
    fun logOutReturnsToLogin() {
        hub("leo")
        val main = driver.current
        // The hub's activity is kept so the test can check it is finishing once SignUpActivity
        // opens.
        row(9)
        assertTrue(driver.current is SignUpActivity && main.isFinishing)
        assertTrue(driver.view("btn_sign_in").isShown)
        assertEquals("", prefs().getString(Constants.USER_TOKEN, ""))
        assertEquals("Logout", driver.app.getString(R.string.logout))
    }

    @Test
    fun dietPlannerOpensTheGeneratorUntilAPlanExists() {
        hub("dina")
        row(3)
        assertEquals(R.id.generateDietPlanFragment, destination())
        generate("Maintain weight")
        assertEquals(R.id.dietPlanFragment, destination())
        driver.tap("profile_photo")
        row(3)
        // Once a plan exists, the same row opens the plan and not the generator.
        assertEquals(R.id.dietPlanFragment, destination())
        assertTrue(shows("Maintain"))
    }

    @Test
    fun twoGoalsGiveDifferentPlans() {
        hub("gus")
        row(3)
        generate("Lose weight")
        val lose = macros(925, "training")
        assertTrue(shows("Lose Body Fat"))
        driver.tap("new_diet_plan_button")
        generate("Gain muscle")
        val gain = macros(925, "training")
        assertTrue(shows("Gain Tissue"))
        // Different goals must change both the calories and the carbs of the training day.
        assertNotEquals(lose["kcal"], gain["kcal"])
        assertNotEquals(lose["carbs"], gain["carbs"])
    }

    @Test
    fun thePlanShowsOverviewTrainingAndRestDaysAndTheMealGuide() {
        hub("pia")
        row(3)
        generate("Gain muscle")
        // 80 kg times about 2.2046 gives 176.4 lbs, shown to one decimal.
        assertTrue(shows("80.0 kg / 176.4 lbs") && shows("Light Activity"))
        driver.tab("my_tab_layout", 1)
        // Tab 1 is the training day and tab 2 the rest day. The carbs shown must equal those of
        // the server's stored plan.
        assertTrue(shows("Total carbs: ${macros(921, "training")["carbs"]} g") && shows("Post-workout"))
        driver.tab("my_tab_layout", 2)
        assertTrue(shows("Total carbs: ${macros(921, "rest")["carbs"]} g"))
        driver.tab("my_tab_layout", 0)
        driver.tap("banner")
        val browser = driver.outside!!.second.intent
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.meal-guide.example/", browser.data.toString())
    }

    @Test
    fun generatorRequiresEachFieldAndImperialUnitsGiveTheSamePlan() {
        hub("leo")
        row(3)
        driver.type("age_edit_text", "30")
        driver.tap("generate_button")
        // With only age filled, the weight field is flagged, and the screen stays on the
        // generator.
        assertEquals("Field is required", (driver.view("weight_edit_text") as EditText).error)
        assertEquals(R.id.generateDietPlanFragment, destination())
        generate("Lose weight")
        val metric = macros(923, "training")
        driver.tap("new_diet_plan_button")
        // 176.37 lbs is about 80.000 kg and 70.866 in is 179.99964 cm. The plan computed from
        // these must equal the metric one entry for entry.
        generate("Lose weight", "176.37", "70.866", units = true)
        assertEquals(metric, macros(923, "training"))
        assertTrue(driver.current is MainActivity)
    }

}
