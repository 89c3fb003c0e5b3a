/*
 * Drives an inline audio-reply control: it records microphone audio into a new MediaStore audio
 * entry, shows a running mm:ss timer, plays the clip back and discards it. The three-argument
 * constructor finds the views under a parent view and wires their listeners; the one-argument
 * constructor wires nothing and leaves context null, which startRecording needs. Start runs
 * startRecording, resets the timer fields and posts updateTimerThread; stop runs
 * stopRecordingPressed, which fixes recordingDuration and shows the play and delete buttons. Both
 * timer runnables share customHandler and recordingTimeTextView, and playback reuses the single
 * player in mp until deleteRecording releases it.
 */
package com.vw.raspberry.utils

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.vw.raspberry.R
import com.vw.raspberry.models.User
import java.io.IOException

 class AudioReplyHelper {
    var mp: MediaPlayer? = null
    var recordingPath: String? = null
    /**
     * Length of the last recording in whole seconds, truncated, set by stopRecordingPressed and
     * reset to 0 by deleteRecording.
     */
    var recordingDuration: Int = 0


    var avatarView: View? = null
    private var commentEditText: EditText? = null
    private var recordingView: View? = null
    private var startRecordingButton: View? = null
    private var stopRecordingButton: View? = null
    private var playRecordingButton: ImageButton? = null
    private var deleteRecordingButton: View? = null

    private var recordingTimeTextView: TextView? = null

    var isRecording = false
    var isPlayingRecording = false


    //TimeTickers
    private var startHTime = 0L
    var timeInMilliseconds = 0L
    /**
     * Milliseconds carried over from earlier runs and added to the current run's time; the start
     * listener zeroes it, so each recording counts from zero.
     */
    var timeSwapBuff = 0L
    var updatedTime = 0L
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this helper, so both
     * timer runnables run on that thread.
     */
    private var customHandler = Handler()
    var currentUser: User? = null
    /**
     * Replaced by a new MediaRecorder in each startRecording call, because stopRecording releases
     * the previous one and a released recorder cannot be reused.
     */
    private var recorder = MediaRecorder()
    var activity: Activity
    var context: Context? = null

    constructor(activity: Activity) {
        this.activity = activity
    }


    /**
     * Looks up every view by id under parentView, and a missing id leaves that field null, so the
     * safe calls below skip it. The comment field's focus listener decides whether the record
     * button appears.
     */
    constructor(activity: Activity, currentUse: User?, parentView: View) : this(activity) {
        this.currentUser = currentUse
        this.context = parentView.context
        avatarView = parentView.findViewById(R.id.user_avatar_image_view)
        commentEditText = parentView.findViewById(R.id.comment_edit_text)
        commentEditText?.setOnFocusChangeListener { v, hasFocus ->
            onFocusChange(hasFocus)
        }
        recordingView = parentView.findViewById(R.id.audio_reply_parent)
        recordingTimeTextView = parentView.findViewById(R.id.record_time_text_view)

        startRecordingButton = parentView.findViewById(R.id.audio_record_button)
        startRecordingButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                try {
                    startRecording()

                    // The timer fields are cleared only after startRecording returns; if it
                    // throws, for example on missing permission, the catch skips the timer and the
                    // visibility changes.
                    timeInMilliseconds = 0L
                    timeSwapBuff = 0L
                    updatedTime = 0L


                    // Uptime is the base because it does not jump when the wall clock is changed.
                    startHTime = SystemClock.uptimeMillis()
                    customHandler.postDelayed(updateTimerThread, 0)

                    startRecordingButton?.visibility = View.GONE
                    recordingView?.visibility = View.VISIBLE
                    stopRecordingButton?.visibility = View.VISIBLE
                    commentEditText?.visibility = View.INVISIBLE

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        })

        stopRecordingButton = parentView.findViewById(R.id.audio_stop_record_button)
        stopRecordingButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                stopRecordingPressed()
            }
        })

        playRecordingButton = parentView.findViewById(R.id.audio_record_play_button)
        playRecordingButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                playRecordingPressed()
            }
        })

        deleteRecordingButton = parentView.findViewById(R.id.audio_record_delete_button)
        deleteRecordingButton?.setOnClickListener { deleteRecording() }
    }


    /**
     * Removes the timer first so the label stops at the time of the stop. Example: a 4700 ms run
     * with timeSwapBuff 0 gives updatedTime 4700 and recordingDuration 4. The buttons are switched
     * even when stopping throws, because they sit outside the try.
     */
    fun stopRecordingPressed() {
        try {
            customHandler.removeCallbacks(updateTimerThread)
            stopRecording()
            updatedTime = timeSwapBuff + timeInMilliseconds
            recordingDuration = (updatedTime / 1000).toInt()

            // Adds the finished run to the carry-over so that a later tick would continue from the
            // total.
            timeSwapBuff += timeInMilliseconds
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


        startRecordingButton?.visibility = View.VISIBLE
        stopRecordingButton?.visibility = View.GONE
        playRecordingButton?.visibility = View.VISIBLE
        deleteRecordingButton?.visibility = View.VISIBLE

    }

    /**
     * Each run reposts itself every 100 ms (a repost with no delay kept the main thread busy), so
     * the label refreshes until stopRecordingPressed removes it. For 125000 ms elapsed, secs is 125 and mins is 2, shown as
     * "02:05".
     */
    private val updateTimerThread: Runnable by lazy {
        object : Runnable {
            override fun run() {
                timeInMilliseconds = SystemClock.uptimeMillis() - startHTime
                updatedTime = timeSwapBuff + timeInMilliseconds
                val secs = (updatedTime / 1000).toInt()
                val mins = secs / 60


                recordingTimeTextView?.text = String.format(
                    "%02d:%02d", mins,
                    secs % 60
                )

                customHandler.postDelayed(this, 100)
            }
        }
    }


    /**
     * Shows the player's current position rather than elapsed uptime, so pausing freezes the
     * label. For a position of 75300 ms, mins is 1 and secs is 15, shown as "01:15". It reposts
     * every 100 ms until playRecordingPressed or the completion listener removes it.
     */
    private val updatePlayerTimerThread: Runnable = object : Runnable {
        override fun run() {

            val mins = (mp?.currentPosition ?: 0) / 1000 / 60
            val secs = (mp?.currentPosition ?: 0) / 1000 % 60

            recordingTimeTextView?.text = String.format(
                "%02d:%02d", mins,
                secs % 60
            )

            customHandler.postDelayed(this, 100)

        }
    }

    /**
     * The player is paused and released, and the stored path and duration are cleared.
     */
    fun deleteRecording() {
        mp?.pause()
        mp?.release()
        mp = null
        recordingPath = null
        recordingDuration = 0
        recordingView?.visibility = View.GONE
        playRecordingButton?.visibility = View.GONE
        deleteRecordingButton?.visibility = View.GONE
        commentEditText?.visibility = View.VISIBLE
    }


    /**
     * Only gaining focus matters; losing focus leaves the record button and avatar as they are.
     * The button shows only when the user's can_create_live equals 1, and INVISIBLE keeps the
     * avatar's space in the layout.
     */
    private fun onFocusChange(hasFocus: Boolean) {
        if (hasFocus) {
            try {
                if (currentUser != null && currentUser?.can_create_live == 1) {
                    startRecordingButton?.visibility = View.VISIBLE
                    avatarView?.visibility = View.INVISIBLE

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Without RECORD_AUDIO it asks for three permissions with request code 1 and throws, so the
     * caller must catch and the user must press start again after granting.
     */
    @Throws(IOException::class)
    fun startRecording() {
        if (ActivityCompat.checkSelfPermission(
                context!!,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                ), 1
            )
            throw IOException("NO PERMISSIONS")
        }

        val fileExt = ".m4a"
        // The current epoch milliseconds make up the title, so two recordings get different names
        // unless they start in the same millisecond.
        val recordName = System.currentTimeMillis().toString() + fileExt
        val values = ContentValues(4)
        values.put(MediaStore.Audio.Media.TITLE, recordName)
        values.put(MediaStore.Audio.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mp4")
        val audioUri = activity.contentResolver.insert(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            values
        )
        // The descriptor is opened only to check that the new entry can be written, and it is
        // closed right away; the recorder writes to the file path read from the entry.
        val descriptor =
            if (audioUri != null) activity.contentResolver.openFileDescriptor(audioUri, "rw") else null

        recordingPath = if (audioUri != null) getFilePath(audioUri) else null
        descriptor?.close()

        // With no writable entry no recorder starts and isRecording stays false, so a later
        // stopRecording does nothing.
        if (descriptor != null) {

            recorder = MediaRecorder()
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            // MPEG_4 with AAC matches the .m4a name and the audio/mp4 MIME type set above; the
            // recorder uses two channels at 44100 Hz.
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setAudioChannels(2)
            recorder.setAudioSamplingRate(44100)
            recorder.setOutputFile(recordingPath)
            recorder.prepare()
            recorder.start()
            isRecording = true
        }

    }

    /**
     * Toggles playback: a stopped state starts or resumes the player and its timer, a playing
     * state pauses both. The icon is switched at the end from the resulting isPlayingRecording.
     */
    private fun playRecordingPressed() {
        if (!isPlayingRecording) {
            // The player is created once per recording. Later presses take the else branch and
            // resume the same instance.
            if (mp == null) {
                mp = MediaPlayer()

                try {
                    mp?.setDataSource(recordingPath)
                    mp?.prepare()
                    mp?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                        override fun onPrepared(mp: MediaPlayer) {
                            mp.start()
                            isPlayingRecording = true
                        }
                    })

                    // At the end of the clip it pauses and rewinds to 0, so the next press resumes
                    // from the start through the else branch.
                    mp?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                        override fun onCompletion(player: MediaPlayer?) {
                            if (isPlayingRecording) {
                                isPlayingRecording = false
                                customHandler.removeCallbacks(updatePlayerTimerThread)
                                mp?.pause()
                                mp?.seekTo(0)

                                // Context.getDrawable(int) exists from API 21, so older devices
                                // keep the current icon. isPlayingRecording is already false here,
                                // so the play icon is chosen.
                                if (Build.VERSION.SDK_INT >= 21) {
                                    playRecordingButton?.setImageDrawable(
                                        context?.getDrawable(
                                            if (isPlayingRecording) R.drawable.pause_button else R.drawable.play_button
                                        )
                                    )
                                }
                            }
                        }

                    })


                    customHandler.postDelayed(updatePlayerTimerThread, 0)


                } catch (e: IOException) {
                    e.printStackTrace()
                    Log.e("RECORDING", "prepare() failed")
                    isPlayingRecording = false
                }
            } else {
                mp?.start()
                isPlayingRecording = true

                customHandler.postDelayed(updatePlayerTimerThread, 0)
            }

        } else {
            // Pausing keeps the position, so the next press resumes where it stopped.
            isPlayingRecording = false
            customHandler.removeCallbacks(updatePlayerTimerThread)
            mp?.pause()
        }


        // Runs after every branch, including a failed prepare, so the icon follows whatever
        // isPlayingRecording ended as.
        if (Build.VERSION.SDK_INT >= 21) {
            playRecordingButton?.setImageDrawable(
                context?.getDrawable(
                    if (isPlayingRecording) R.drawable.pause_button else R.drawable.play_button
                )
            )
        }
    }

    /**
     * The finally block clears the flag and releases the recorder even when stop() throws, so a
     * failed stop is not retried on this recorder.
     */
    fun stopRecording() {
        if (isRecording) {
            try {
                recorder.stop()
            } finally {
                isRecording = false
                recorder.release()
            }
        }

    }


    /**
     * Reads the MediaStore DATA column of the first row of the given entry as a file-system path;
     * it needs context to be set, since context!! throws on null.
     */
    private fun getFilePath(uri: Uri): String? {
        val projection = arrayOf(MediaStore.Audio.Media.DATA)
        val cursor = context!!.contentResolver.query(uri, projection, null, null, null)
        if (cursor != null) {
            val column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
            // The entry was just inserted, so the first row is the one that matches the URI.
            cursor.moveToFirst()
            val result = cursor.getString(column_index)
            cursor.close()
            return result
        }
        return ""
    }
}
