// Stand-in for the coaching site's REST API (Constants.BASE_URL, not served): a small working server
// in memory. It answers the POSTs of RequestsApi (index.php / workout.php, told apart by field names or
// action=) in the JSON shapes the app's response classes parse, and serves its own placeholder media and
// the files uploaded to it. Catalogue: classpath resource /catalogue.json, plus an optional extra file.
package com.vw.raspberry.stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.Deflater

class StubServer(private val extraData: File? = null) {
    private var http: HttpServer? = null
    private var pool: ExecutorService? = null
    /** What the server holds now (tests read it). */
    lateinit var state: State
        private set
    private lateinit var root: String
    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private val inFlight = java.util.concurrent.atomic.AtomicInteger()

    /** True while a request is being answered; the start command waits for the app to settle. */
    val busy get() = inFlight.get() > 0

    /** Starts on a free port of 127.0.0.1 and returns the API base URL ("http://127.0.0.1:PORT/api/v3/"). */
    fun start(): String {
        state = State.load(extraData)
        val srv = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        pool = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        srv.executor = pool
        srv.createContext("/") { ex -> inFlight.incrementAndGet(); try { serve(ex) } finally { ex.close(); inFlight.decrementAndGet() } }
        srv.start()
        http = srv
        root = "http://127.0.0.1:${srv.address.port}/"
        return root + "api/v3/"
    }

    fun stop() {
        http?.stop(0)
        pool?.shutdownNow()
        http = null
    }

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path
        try {
            when {
                path.startsWith("/api/v3/") && ex.requestMethod == "POST" -> {
                    val req = parse(ex, path.substringAfterLast('/'))
                    val answer = synchronized(state) { dispatch(Call(state, req, root)) }
                    send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).toByteArray())
                }
                path.startsWith("/media/") -> {
                    val name = path.removePrefix("/media/")
                    if (name.endsWith(".png")) send(ex, 200, "image/png", png(name.hashCode()))
                    else send(ex, 200, if (name.endsWith(".mp4")) "video/mp4" else "audio/mp4", MEDIA)
                }
                else -> {
                    val up = synchronized(state) { state.uploads[path.removePrefix("/")] }
                    if (up != null) send(ex, 200, up.type, up.bytes)
                    else send(ex, 404, "text/plain", "Not found".toByteArray())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, "text/plain", (e.toString()).toByteArray())
        }
    }

    private fun send(ex: HttpExchange, code: Int, type: String, body: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        if (ex.requestMethod == "HEAD") {
            ex.sendResponseHeaders(code, -1)
            return
        }
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.write(body)
    }

    /** Form-encoded or multipart body (plus any query string) into one field map and a file map. */
    private fun parse(ex: HttpExchange, script: String): Req {
        val req = Req(script)
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val body = ex.requestBody.readBytes()
        ex.requestURI.rawQuery?.let { parseForm(it, req) }
        val boundary = Regex("boundary=\"?([^\";]+)").find(type)?.groupValues?.get(1)
        if (type.startsWith("multipart/") && boundary != null) {
            val text = String(body, Charsets.ISO_8859_1)
            for (part in text.split("--$boundary")) {
                val cut = part.indexOf("\r\n\r\n")
                if (cut < 0) continue
                val head = part.substring(0, cut)
                val bytes = part.substring(cut + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
                val name = Regex("(?<![a-z])name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
                val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                if (file == null) req.add(name, String(bytes, Charsets.UTF_8))
                else req.files[name] = Upload(file, Regex("(?i)content-type:\\s*(\\S+)").find(head)
                    ?.groupValues?.get(1) ?: "application/octet-stream", bytes)
            }
        } else {
            parseForm(String(body, Charsets.UTF_8), req)
        }
        return req
    }

    private fun parseForm(text: String, req: Req) {
        for (pair in text.split('&')) {
            if (pair.isEmpty()) continue
            val k = pair.substringBefore('=')
            val v = if ('=' in pair) pair.substringAfter('=') else ""
            req.add(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"))
        }
    }

    private companion object {
        /** A few bytes standing for a media file; nothing here decodes them. */
        val MEDIA = byteArrayOf(0, 0, 0, 24, 'f'.code.toByte(), 't'.code.toByte(), 'y'.code.toByte(), 'p'.code.toByte(),
            'i'.code.toByte(), 's'.code.toByte(), 'o'.code.toByte(), 'm'.code.toByte(), 0, 0, 2, 0) + ByteArray(8)

        /** A 32x32 solid-colour PNG; the colour follows the file name. */
        fun png(seed: Int): ByteArray {
            val rgb = byteArrayOf((seed shr 16 or 0x40).toByte(), (seed shr 8 or 0x40).toByte(), (seed or 0x40).toByte())
            val raw = ByteArrayOutputStream()
            repeat(32) { raw.write(0); repeat(32) { raw.write(rgb) } }
            val z = Deflater().apply { setInput(raw.toByteArray()); finish() }
            val buf = ByteArray(4096)
            val idat = ByteArrayOutputStream().apply { while (!z.finished()) write(buf, 0, z.deflate(buf)) }.toByteArray()
            val out = ByteArrayOutputStream()
            out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
            fun chunk(type: String, data: ByteArray) {
                val t = type.toByteArray()
                out.write(int4(data.size)); out.write(t); out.write(data)
                out.write(int4(CRC32().apply { update(t); update(data) }.value.toInt()))
            }
            chunk("IHDR", int4(32) + int4(32) + byteArrayOf(8, 2, 0, 0, 0))
            chunk("IDAT", idat)
            chunk("IEND", ByteArray(0))
            return out.toByteArray()
        }

        fun int4(v: Int) = byteArrayOf((v ushr 24).toByte(), (v ushr 16).toByte(), (v ushr 8).toByte(), v.toByte())
    }
}
