/*
 * Lets the user schedule a new live stream or, when opened with a stream id in its arguments,
 * retitle, reschedule or delete an existing one. onCreateView picks the mode from the arguments,
 * fills the form and wires the buttons. The date field opens a bottom-sheet picker that writes
 * into the shared selectedDate. Save checks the title, shows the spinner and calls
 * createLiveStream or rescheduleLiveStream, while delete goes through a confirmation dialog to
 * cancelLiveStream. Each request goes through the presenter's injected RequestsApi with the stored
 * user token, and a response whose success field is 1 closes the screen with back navigation.
 */
package com.vw.raspberry.ui.fragments.liveStreaming

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.vw.raspberry.R
import com.vw.raspberry.api.responseObject.LiveStreamsListResponse
import com.vw.raspberry.models.liveStreamsData.LiveStreamVideo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditLiveStreamFragment : MvpAppCompatFragment(), EditLiveStreamView {
    @InjectPresenter
    lateinit var presenter: EditLiveStreamPresenter

    /**
     * Display pattern for the date field: day, short month name, year, then 12-hour time with an
     * AM/PM marker, in the device locale and time zone; onCreateView and the picker listener both
     * format through it.
     */
    private val formatter = SimpleDateFormat("d MMM yyyy 'at' hh:mm a", Locale.getDefault())

    /**
     * Non-null only in edit mode; it decides the screen title, whether the delete button is shown,
     * which request Save sends, and the id used to reschedule and cancel.
     */
    var currentPost: LiveStreamVideo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_edit_live_stream, container, false)

        // Edit mode needs a non-empty "liveStreamData.id"; that same value fills both id and
        // post_id, and a missing title or date becomes an empty string.
        arguments?.let {
            if (!it.getString("liveStreamData.id").isNullOrEmpty()) {
                currentPost = LiveStreamVideo(
                    id = it.getString("liveStreamData.id") ?: "",
                    post_id = it.getString("liveStreamData.id") ?: "",
                    title = it.getString("liveStreamData.title") ?: "",
                    date = it.getString("liveStreamData.date") ?: ""
                )
            }
        }

        if (currentPost != null) {
            view.findViewById<TextView>(R.id.title_text_view)?.text = "Edit Live Stream"
            view.findViewById<EditText>(R.id.title_edit_text)?.setText(currentPost?.title ?: "")
            try {
                // The stored date comes in UTC
                val sdf = SimpleDateFormat("yyyy MMM, dd HH:mm:ss", Locale.getDefault())
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                // A date that does not match the pattern, including an empty one, throws; the
                // catch only prints it, so selectedDate keeps the time the fragment was created.
                selectedDate = sdf.parse(currentPost?.date)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Deleting the scheduled stream happens only after the user confirms in this dialog.
            view.findViewById<Button>(R.id.cancel_button).setOnClickListener {
                val builder = AlertDialog.Builder(activity)
                builder.setTitle("Delete Live Stream")
                builder.setMessage("Are you sure you want to delete scheduled live stream ${currentPost?.title}")
                builder.setPositiveButton("Delete Live Stream") { _, _ ->
                    cancelLiveStream()
                }
                builder.setNeutralButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }
                builder.create().show()
            }
        } else {
            // Create mode has nothing to delete, so the button is removed from the layout.
            val cancelButton = view.findViewById<Button>(R.id.cancel_button)
            cancelButton.visibility = View.GONE
        }

        // Shows the parsed stored time in edit mode, or the creation time otherwise.
        view.findViewById<EditText>(R.id.time_edit_text)?.setText(formatter.format(selectedDate))

        // The time field opens the picker instead of taking typed input
        view.findViewById<EditText>(R.id.time_edit_text)?.setOnFocusChangeListener { view1, b ->
            showDatePicker()
            // Dropping focus lets the next tap fire the listener again; that focus loss itself
            // re-enters showDatePicker, where the isDisplaying check returns early while the
            // dialog is open.
            view.findViewById<EditText>(R.id.time_edit_text)?.clearFocus()
        }

        view.findViewById<Button>(R.id.save_button)?.setOnClickListener {
            // An empty title marks the field and stops before the spinner shows or any request is
            // sent; a title of only spaces passes.
            if (view.findViewById<EditText>(R.id.title_edit_text).text.toString().isEmpty()) {
                view.findViewById<EditText>(R.id.title_edit_text).error = "Field is required"
                return@setOnClickListener
            } else {
                view.findViewById<EditText>(R.id.title_edit_text).error = null
            }

            showLoading(true)

            // An existing post is rescheduled by its id; otherwise a new future stream is created.
            if (currentPost != null) {
                rescheduleLiveStream()
            } else {
                createLiveStream()
            }
        }
        return view
    }

    /**
     * Shared by the form, the picker and both save requests; it starts at construction time and is
     * replaced only by a successful parse or a picker selection.
     */
    private var selectedDate = Date()
    /**
     * Kept so showDatePicker can tell whether a picker is already showing.
     */
    private var dateAndTimePickerDialog: SingleDateAndTimePickerDialog? = null

    private fun showDatePicker() {
        if (dateAndTimePickerDialog != null && dateAndTimePickerDialog!!.isDisplaying) {
            return
        }
        // Without an attached activity there are no resources to colour the sheet, so no picker
        // opens.
        val bottomSheetColors = activity?.resources ?: return
        // The picker moves in 10-minute steps, allows nothing earlier than the moment it is built,
        // and starts on the current selection.
        dateAndTimePickerDialog = SingleDateAndTimePickerDialog.Builder(context)
            .bottomSheet()
            .backgroundColor(bottomSheetColors.getColor(R.color.colorSecondaryBackground))
            .mainColor(bottomSheetColors.getColor(R.color.button_color))
            .minutesStep(10)
            .minDateRange(Date())
            .displayAmPm(true)
            .defaultDate(selectedDate)
            .listener { date ->
                selectedDate = date
                view?.findViewById<EditText>(R.id.time_edit_text)?.setText(formatter.format(selectedDate))
            }
            .build()
        dateAndTimePickerDialog?.display()
    }

    private fun createLiveStream() {
        // time is sent as whole epoch seconds: 90_500 ms becomes "90", dropping the milliseconds.
        presenter.requestsApi.createLiveStream(
            auth_key = presenter.preferencesHelper.getUserToken() ?: "",
            title = view?.findViewById<EditText>(R.id.title_edit_text)?.text.toString(),
            description = "",
            stream = "future", time = (selectedDate.time / 1_000).toString()
        ).enqueue(object :
            Callback<LiveStreamsListResponse> {
            override fun onResponse(
                call: Call<LiveStreamsListResponse>,
                response: Response<LiveStreamsListResponse>
            ) {
                showLoading(false)
                // Only an HTTP success whose body has success equal to 1 leaves the screen; any
                // other successful body shows the server message, or "Server error" if it is
                // missing.
                if (response.isSuccessful) {
                    Log.i("tag", "onResponse success key")
                    if (response.body()?.success == 1) {
                        activity?.onBackPressed()
                    } else {
                        Toast.makeText(context, response.body()?.message ?: "Server error", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }

            // A transport failure restores the buttons and logs, with no message to the user.
            override fun onFailure(call: Call<LiveStreamsListResponse>, t: Throwable) {
                showLoading(false)
                Log.i("tag", "onFailure")
            }
        })
    }

    private fun rescheduleLiveStream() {
        // Same fields as createLiveStream plus live_post_id taken from currentPost.
        presenter.requestsApi.rescheduleLiveStream(
            auth_key = presenter.preferencesHelper.getUserToken() ?: "",
            live_post_id = currentPost?.id ?: "",
            title = view?.findViewById<EditText>(R.id.title_edit_text)?.text.toString(),
            description = "",
            stream = "future",
            time = (selectedDate.time / 1_000).toString()
        ).enqueue(object :
            Callback<LiveStreamsListResponse> {
            override fun onResponse(
                call: Call<LiveStreamsListResponse>,
                response: Response<LiveStreamsListResponse>
            ) {
                showLoading(false)
                if (response.isSuccessful) {
                    Log.i("tag", "onResponse success key")
                    if (response.body()?.success == 1) {
                        activity?.onBackPressed()
                    } else {
                        Toast.makeText(context, response.body()?.message ?: "Server error", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }

            override fun onFailure(call: Call<LiveStreamsListResponse>, t: Throwable) {
                showLoading(false)
                Log.i("tag", "onFailure")
            }
        })
    }

    private fun cancelLiveStream() {
        // Sends only the token and post id; its callback handling matches the other two requests.
        presenter.requestsApi.cancelLiveStream(
            auth_key = presenter.preferencesHelper.getUserToken() ?: "",
            live_post_id = currentPost?.id ?: ""
        ).enqueue(object :
            Callback<LiveStreamsListResponse> {
            override fun onResponse(
                call: Call<LiveStreamsListResponse>,
                response: Response<LiveStreamsListResponse>
            ) {
                showLoading(false)
                if (response.isSuccessful) {
                    Log.i("tag", "onResponse success key")
                    if (response.body()?.success == 1) {
                        activity?.onBackPressed()
                    } else {
                        Toast.makeText(context, response.body()?.message ?: "Server error", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }

            override fun onFailure(call: Call<LiveStreamsListResponse>, t: Throwable) {
                showLoading(false)
                Log.i("tag", "onFailure")
            }
        })
    }

    /**
     * Swaps the action buttons for the progress bar while a request runs; on restore, the delete
     * button comes back only in edit mode.
     */
    private fun showLoading(loading: Boolean) {
        if (loading) {
            view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.VISIBLE
            view?.findViewById<Button>(R.id.save_button)?.visibility = View.GONE
            view?.findViewById<Button>(R.id.cancel_button)?.visibility = View.GONE
        } else {
            view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
            view?.findViewById<Button>(R.id.save_button)?.visibility = View.VISIBLE
            view?.findViewById<Button>(R.id.cancel_button)?.visibility = if (currentPost != null) View.VISIBLE else View.GONE
        }
    }
}
