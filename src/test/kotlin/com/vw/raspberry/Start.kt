package com.vw.raspberry

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): starts the stub server, launches the app as Android does and plays the commands of the
 * file given as -Dstart.script, one a line, printing the screen after each. -Dstart.data names an extra data file for the
 * server. Its name matches no test pattern, so the test run leaves it out.
 *
 * Commands (# starts a comment): screen | tap <id> [n] | type <id> <text> | press <text> | menu <title> | tab <id> <n> |
 * swipe <id> <n> | drag <id> <from> <to> | back | background | rotate | wait | offline | online | pick <file> [<file> ...] | finger | push <key>=<value>;<key>=<value> | notification | screenshot <file>
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppDriver.startServer(System.getProperty("start.data")?.let { File(it) })
    }

    @Test
    fun start() {
        val script = File(System.getProperty("start.script") ?: error("give the commands with -Dstart.script=<file>"))
        val driver = AppDriver().launch()
        println(driver.screen())
        for (line in script.readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            println("> $line")
            val words = line.split(" ", limit = 3)
            try {
                when (words[0]) {
                    "screen" -> {}
                    "tap" -> driver.tap(words[1], words.getOrNull(2)?.toInt() ?: 0)
                    "type" -> driver.type(words[1], words.getOrElse(2) { "" })
                    "press" -> driver.press(line.substringAfter(' '))
                    "menu" -> driver.menu(line.substringAfter(' '))
                    "tab" -> driver.tab(words[1], words[2].toInt())
                    "swipe" -> driver.swipe(words[1], words[2].toInt())
                    "drag" -> line.split(" ").let { driver.drag(it[1], it[2].toInt(), it[3].toInt()) }
                    "pick" -> driver.pick(*words.drop(1).toTypedArray())
                    "finger" -> driver.finger()
                    "push" -> driver.push(line.substringAfter(' ').split(';').associate { it.substringBefore('=') to it.substringAfter('=') })
                    "notification" -> driver.tapNotification()
                    "offline" -> driver.offline()
                    "online" -> driver.online()
                    "back" -> driver.back()
                    "background" -> driver.background()
                    "rotate" -> driver.rotate()
                    "wait" -> driver.waitIdle()
                    "screenshot" -> driver.screenshot(words[1])
                    else -> println("unknown command: ${words[0]}")
                }
            } catch (e: Exception) {
                println("failed: $e")
            }
            driver.waitIdle()
            println(driver.screen())
        }
    }
}
