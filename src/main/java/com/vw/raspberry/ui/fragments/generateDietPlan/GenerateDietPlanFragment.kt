/*
 * Runs a form that collects age, height and weight with their units, a goal and an activity level,
 * checks that the required fields are filled, and asks GenerateDietPlanPresenter to generate a
 * diet plan. Four spinners copy their chosen label into matching text fields, and the click
 * handler reads only those text fields, so the fields decide what gets sent. The presenter answers
 * through GenerateDietPlanView: hideLoader and navigateToOverview after the request, and showView
 * to mark data as loaded. mActivity is set in onViewCreated and backs the loader calls, so those
 * callbacks rely on the view having been created.
 */
package com.vw.raspberry.ui.fragments.generateDietPlan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.textfield.TextInputEditText
import com.vw.raspberry.R
import com.vw.raspberry.databinding.FragmentGenerateDietPlanBindingImpl
import com.vw.raspberry.ui.activities.main.MainActivity

class GenerateDietPlanFragment : MvpAppCompatFragment(), GenerateDietPlanView {
    /**
     * Inflated in onCreateView; showView writes its isDataLoaded variable.
     */
    private lateinit var binding: FragmentGenerateDietPlanBindingImpl
    /**
     * Host activity, assigned in onViewCreated; showing the loader on click and hideLoader both go
     * through it.
     */
    private lateinit var mActivity: MainActivity

    /**
     * Filled by the PresentersBinder class in this package, which creates the presenter and
     * assigns it here.
     */
    @InjectPresenter
    lateinit var presenter: GenerateDietPlanPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_generate_diet_plan, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be MainActivity; any other activity makes this cast throw
        // ClassCastException.
        mActivity = requireActivity() as MainActivity

        var activityVariants = resources.getStringArray(R.array.activityVariantLabels)
        val activitySpinner = view.findViewById<Spinner>(R.id.activity_spinner)
        activitySpinner.prompt = "Activity level"
        // Each spinner row uses spinner_item, and the string array supplies the labels in resource
        // order.
        activitySpinner.adapter = ArrayAdapter<String>(requireContext(), R.layout.spinner_item, activityVariants)
        activitySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // getItemAtPosition returns the adapter's label, whose text replaces whatever the
                // field held, including when the spinner reports its initial selection.
                parent?.let {
                    requireView().findViewById<TextInputEditText>(R.id.activity_edit_text).setText(it.getItemAtPosition(position).toString())
                }
            }

            // With nothing selected the field keeps its previous text, so an empty field is still
            // caught by the click validation.
            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }

        // Goal labels feed goal_spinner; the copied label is later mapped to deficit, surplus or
        // maintain.
        var genderVariants = resources.getStringArray(R.array.goalVariantLabels)
        val genderSpinner = view.findViewById<Spinner>(R.id.goal_spinner)
        val gender_adapter = ArrayAdapter<String>(requireContext(), R.layout.spinner_item, genderVariants)
        genderSpinner.adapter = gender_adapter

        genderSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                parent?.let {
                    requireView().findViewById<TextInputEditText>(R.id.goal_edit_text).setText(it.getItemAtPosition(position).toString())
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }

        // Weight and height unit labels are copied to the unit fields and sent unchanged as the
        // units.
        var weightVariants = resources.getStringArray(R.array.weightVariant)
        val weightSpinner = view.findViewById<Spinner>(R.id.weight_spinner)
        val weight_adapter = ArrayAdapter<String>(requireContext(), R.layout.spinner_item, weightVariants)
        weightSpinner.adapter = weight_adapter

        weightSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                parent?.let {
                    requireView().findViewById<TextInputEditText>(R.id.weight_unit_edit_text).setText(it.getItemAtPosition(position).toString())
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }

        var heightVariants = resources.getStringArray(R.array.heightVariant)
        val heightSpinner = view.findViewById<Spinner>(R.id.height_spinner)
        val height_adapter = ArrayAdapter<String>(requireContext(), R.layout.spinner_item, heightVariants)
        heightSpinner.adapter = height_adapter

        heightSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                parent?.let {
                    requireView().findViewById<TextInputEditText>(R.id.height_unit_edit_text).setText(it.getItemAtPosition(position).toString())
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }

        // Validates, maps labels, sends the request and shows the loader; if validation fails,
        // only an error mark is set.
        requireView().findViewById<Button>(R.id.generate_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Fields are checked in order age, weight, height, goal, activity; the first empty
                // one gets the error and the handler returns, so at most one error is set per
                // click. Text holding only spaces counts as filled.
                var age = requireView().findViewById<TextInputEditText>(R.id.age_edit_text).text
                if (age.isNullOrEmpty()) {
                    requireView().findViewById<TextInputEditText>(R.id.age_edit_text).error = "Field is required"
                    return
                }

                var weight = requireView().findViewById<TextInputEditText>(R.id.weight_edit_text).text
                if (weight.isNullOrEmpty()) {
                    requireView().findViewById<TextInputEditText>(R.id.weight_edit_text).error = "Field is required"
                    return
                }

                var height = requireView().findViewById<TextInputEditText>(R.id.height_edit_text).text
                if (height.isNullOrEmpty()) {
                    requireView().findViewById<TextInputEditText>(R.id.height_edit_text).error = "Field is required"
                    return
                }

                var goal = requireView().findViewById<TextInputEditText>(R.id.goal_edit_text).text
                if (goal.isNullOrEmpty()) {
                    requireView().findViewById<TextInputEditText>(R.id.goal_edit_text).error = "Field is required"
                    return
                }

                var activity = requireView().findViewById<TextInputEditText>(R.id.activity_edit_text).text
                if (activity.isNullOrEmpty()) {
                    requireView().findViewById<TextInputEditText>(R.id.activity_edit_text).error = "Field is required"
                    return
                }

                // Map the selected labels to the values the API expects
                var goal_value: String = "maintain"
                // The match ignores case: a goal label containing "lose" gives "deficit", else one
                // containing "gain" gives "surplus", else "maintain"; "Lose" is tested first, so a
                // label holding both words yields "deficit".
                if (requireView().findViewById<TextInputEditText>(R.id.goal_edit_text).text.toString().contains("Lose", true)) {
                    goal_value = "deficit"
                } else if(requireView().findViewById<TextInputEditText>(R.id.goal_edit_text).text.toString().contains("Gain", true)) {
                    goal_value = "surplus"
                }

                // Only labels containing "light", in any case, give "light"; every other activity
                // label is sent as "moderate".
                var activity_value: String = "moderate"
                if (requireView().findViewById<TextInputEditText>(R.id.activity_edit_text).text.toString().contains("Light", true)) {
                    activity_value = "light"
                }

                // Age, height and weight go as the raw typed strings with no number parsing, so no
                // numeric check happens on this side.
                presenter.generateDiet(
                    "diet-planner",
                    "generate",
                    requireView().findViewById<TextInputEditText>(R.id.age_edit_text).text.toString(),
                    requireView().findViewById<TextInputEditText>(R.id.height_edit_text).text.toString(),
                    requireView().findViewById<TextInputEditText>(R.id.height_unit_edit_text).text.toString(),
                    requireView().findViewById<TextInputEditText>(R.id.weight_edit_text).text.toString(),
                    requireView().findViewById<TextInputEditText>(R.id.weight_unit_edit_text).text.toString(),
                    goal_value,
                    activity_value,
                )
                // Retrofit on Android delivers callbacks on the main thread, so the presenter's
                // hideLoader cannot run before this loader is shown.
                mActivity.showLoader()
            }
        })

    }

    /**
     * Called by the presenter on success, HTTP error and network failure alike.
     */
    override fun hideLoader() {
        mActivity.hideLoader()
    }

    /**
     * Sets the binding's isDataLoaded, which the layout's binding expressions read.
     */
    override fun showView() {
        binding.isDataLoaded = true
    }

    /**
     * Goes to the dietPlanFragment destination of the navigation graph; the presenter calls this
     * only after a successful response.
     */
    override fun navigateToOverview() {
        findNavController().navigate(R.id.dietPlanFragment)
    }
}
