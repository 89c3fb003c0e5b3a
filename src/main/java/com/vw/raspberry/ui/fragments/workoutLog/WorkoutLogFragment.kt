/*
 * Shows a month calendar with a list of that month's workouts, and reports user actions to a Moxy
 * presenter. Every month load shows the activity loader and asks the presenter for the month. The
 * presenter calls back setDotsAndWorkouts, which marks each workout day on the calendar and
 * requests that day's workouts. Those arrive through addWorkouts, which appends them to the
 * adapter and sorts it. Picking a new month clears the adapter first, so two months never mix, and
 * the loader is hidden by setDotsAndWorkouts or by showMessageToast.
 */
package com.vw.raspberry.ui.fragments.workoutLog

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.marcohc.robotocalendar.RobotoCalendarView
import com.vw.raspberry.R
import com.vw.raspberry.databinding.FragmentWorkoutLogBinding
import com.vw.raspberry.models.workoutData.Workout
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.fragments.workoutLogAdding.tools.workoutAddingAdapter.OnWorkoutAddingClickListener
import com.vw.raspberry.ui.fragments.workoutLogAdding.tools.workoutAddingAdapter.SimpleItemSwipeHelperCallback
import com.vw.raspberry.ui.fragments.workoutLogAdding.tools.workoutAddingAdapter.WorkoutAdapter
import com.whiteelephant.monthpicker.MonthPickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WorkoutLogFragment : MvpAppCompatFragment(), WorkoutLogView, View.OnClickListener,
    RobotoCalendarView.RobotoCalendarListener,
    OnWorkoutAddingClickListener{

    /**
     * Data binding for the layout; setIsMonthHasNotWorkouts writes its flag into it.
     */
    private lateinit var binding: FragmentWorkoutLogBinding
    @InjectPresenter lateinit var presenter: WorkoutLogPresenter
    private lateinit var calendarView: RobotoCalendarView
    /**
     * Formats the selected date as month name plus year for the date button text.
     */
    private lateinit var simpleDataFormat: SimpleDateFormat
    /**
     * Parses the presenter's day strings in year-month-day form.
     */
    private lateinit var dataTimeFormatter: SimpleDateFormat
    private var registrarDate: String = ""
    /**
     * Lowest year offered by the month picker, taken from the text before the first hyphen of the
     * registration date. If that text is not a number, toInt throws.
     */
    private var registrarYear = 0
    private lateinit var workoutsRecycler: RecyclerView
    private lateinit var adapter: WorkoutAdapter
    private lateinit var itemTouchHelper: ItemTouchHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_log, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("Workout", ">>>>>")
        simpleDataFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        dataTimeFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        requireView().findViewById<LinearLayout>(R.id.layout_log_workout).setOnClickListener(this)
        registrarDate = presenter.getUserRegisteredAt()
        registrarYear = registrarDate.split("-")[0].toInt()
        requireView().findViewById<Button>(R.id.date_text_button).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.date_button).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_create_workout).setOnClickListener(this)
        calendarView = requireView().findViewById<RobotoCalendarView>(R.id.calendar_view)
        calendarView.setRobotoCalendarListener(this)
        calendarView.setShortWeekDays(false)
        calendarView.showDateTitle(true)
        // Hides the calendar's own title, because setSelectedDate writes the month and year on
        // date_text_button instead.
        calendarView.findViewById<LinearLayout>(R.id.robotoCalendarDateTitleContainer).visibility = View.GONE
        recyclerConfig()
        getWorkoutsForSelectedMonth(Date())
    }

    private fun recyclerConfig() {
        workoutsRecycler = requireView().findViewById(R.id.rv_workouts)
        // The adapter starts empty and gets this fragment as its click and swipe listener.
        adapter = WorkoutAdapter(ArrayList(), this, 0)
        workoutsRecycler.adapter = adapter
        // The swipe callback wraps the same adapter, so swiped rows are handled by that adapter.
        itemTouchHelper = ItemTouchHelper(SimpleItemSwipeHelperCallback(adapter))
        itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.rv_workouts))
    }

    override fun onWorkoutClick(workout: Workout) {
        findNavController().navigate(WorkoutLogFragmentDirections.actionWorkoutLogFragmentToWorkoutRecordFragment(workout))
    }

    override fun onEditClick(workout: Workout) {
    }

    /**
     * The swiped row is put back with restoreWorkoutItem at the same position if the dialog is
     * cancelled or dismissed. It is only deleted through the presenter when the user confirms.
     */
    override fun onWorkoutSwiped(workout: Workout, position: Int, isGlobal: Boolean) {
        AlertDialog.Builder(context)
            .setTitle(getString(R.string.delete_workout_question))
            .setMessage(getString(R.string.accept_workout_deleting))
            .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                adapter.restoreWorkoutItem(position)
            }.setOnCancelListener {
                adapter.restoreWorkoutItem(position)
            }.setPositiveButton(getString(R.string.delete)) { _, _ ->
                deleteWorkout(workout)
            }.show()
    }

    private fun deleteWorkout(workout: Workout) {
        // The presenter takes the workout id as a string.
        presenter.deleteWorkout(workout.workoutId.toString())
    }

    override fun setSelectedDate(date: Date) {
        calendarView.markDayAsSelectedDay(date)
        // Formats calendarView.selectedDay, the day just marked, rather than the date argument.
        requireView().findViewById<Button>(R.id.date_text_button).text =
            simpleDataFormat.format(calendarView.selectedDay!!)
    }

    /**
     * Each date string is parsed and marked, then loaded with its own presenter call, so a month
     * with n workout days makes n requests. The loader is hidden after the loop, and right away
     * when the list is empty.
     */
    override fun setDotsAndWorkouts(dayWithWorkouts: ArrayList<String>, date: Date) {
        for (myDate in dayWithWorkouts) {
            val workoutDay = dataTimeFormatter.parse(myDate)!!
            calendarView.markCircleImage1(workoutDay)
            presenter.getWorkoutsForDay(myDate)
        }
        (requireActivity() as MainActivity).hideLoader()
    }

    override fun onDayClick(date: Date?) {
        // scroll to the workout recorded on the clicked day of month
        val calendar = Calendar.getInstance()
        calendar.time = date!!
        val selectedDay = calendar.get(Calendar.DAY_OF_MONTH)
        for (workout in adapter.workoutsList) {
            // workoutDate must hold a bare day-of-month number for this comparison to work. Every
            // match starts a scroll, so the last matching workout's position is scrolled to last.
            // indexOf returns the first equal element.
            if (selectedDay == workout.workoutDate!!.toInt()) {
                val clickedCard = adapter.workoutsList.indexOf(workout)
                workoutsRecycler.smoothScrollToPosition(clickedCard)
            }
        }
    }

    override fun onDayLongClick(date: Date?) {
        //do nothing
    }

    override fun onRightButtonClick() {
        //do nothing
    }

    override fun onLeftButtonClick() {
        //do nothing
    }

    private fun monthSelectPressed() {
        val calendar = Calendar.getInstance()
        // The picker opens on the month and year of the day currently selected in the calendar.
        calendar.time = calendarView.selectedDay!!
        val now = Calendar.getInstance()
        now.time = Date()
        val selectedMonthTextButton = MonthPickerDialog.Builder(
            this.context,
            MonthPickerDialog.OnDateSetListener { selectedMonth, selectedYear ->
                val pickDate = Calendar.getInstance()
                pickDate.set(Calendar.MONTH, selectedMonth)
                pickDate.set(Calendar.YEAR, selectedYear)
                // If the picked month is the current month, the load is anchored on today's date.
                if (selectedMonth == now.get(Calendar.MONTH) && selectedYear == now.get(Calendar.YEAR)) {
                    pickDate.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH))
                } else {
                    // Setting the day to 1 first keeps the calendar inside the picked month, so
                    // getActualMaximum returns that month's length. For example, February in a
                    // non-leap year gives 28, even when today is the 31st. Past and future months
                    // are then anchored on their last day.
                    pickDate.set(Calendar.DAY_OF_MONTH, 1)
                    pickDate.set(Calendar.DAY_OF_MONTH, pickDate.getActualMaximum(Calendar.DAY_OF_MONTH))
                }
                adapter.clearWorkoutList()
                getWorkoutsForSelectedMonth(pickDate.time)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
        )
        selectedMonthTextButton.setActivatedMonth(calendar.get(Calendar.MONTH))
            .setActivatedYear(calendar.get(Calendar.YEAR))
            .setMinYear(registrarYear)
            .setMaxYear(now.get(Calendar.YEAR) + 1)
            .build().show()
    }

    private fun getWorkoutsForSelectedMonth(date: Date) {
        (requireActivity() as MainActivity).showLoader()
        // The calendar moves to the month before the presenter is asked for it.
        calendarView.setDate(date)
        presenter.getWorkoutsForSelectedMonth(date)
    }

    override fun onClick(v: View?) {
        // Both date controls open the month picker, and both create controls navigate to the
        // workout adding screen.
        when (v!!.id) {
            R.id.date_text_button, R.id.date_button -> {
                monthSelectPressed()
            }
            R.id.tv_create_workout, R.id.layout_log_workout -> {
                findNavController().navigate(R.id.workoutLogAddingFragment)
            }
        }
    }

    override fun showMessageToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        (requireActivity() as MainActivity).hideLoader()
    }

    override fun setIsMonthHasNotWorkouts(isMonthHasNotWorkouts: Boolean) {
        binding.isMonthHasNotWorkouts = isMonthHasNotWorkouts
    }

    override fun addWorkouts(workoutsList: ArrayList<Workout>) {
        adapter.addWorkouts(workoutsList)
        // The list is sorted after each batch because workouts arrive one day at a time.
        adapter.sortList()
    }
}
