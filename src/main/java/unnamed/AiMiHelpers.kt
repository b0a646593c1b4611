/*
 * Gathers unrelated helpers behind one class whose `variant` byte picks the behaviour of
 * `computeScaleFactor` and `toString`. Instance methods centre children in a layout, build a
 * rectangle outline that spills 30 density units past each side, match and adapt TLS sockets, and
 * pack a uniform scale into a Long. Sizes, offsets and scales travel as Longs, with the first
 * float's raw bits in the high 32 bits and the second's in the low 32. The companion builds and
 * parses personas, maps frame rectangles to poses, and builds ByteStrings and colours.
 * `cipherSuite` and `scale` both write the shared `TlsCipherSuite.instances` map.
 */
package unnamed

import javax.net.ssl.SSLSocket
import org.json.JSONException
import org.json.JSONObject
import unnamed.WebAssistant as AssistantProvider

// =====================================================================
// === PACK LOADING / DECODING HELPERS ===
// =====================================================================

class AiMiHelpers(val variant: Byte) : HorizontalArrangement, SocketAdapterFactory, OutlineShape, ContentScaling,
    VerticalArrangement, CenterArrangement {

    /**
     * The no-argument form fixes variant at 12, which falls to the else branches of both
     * `computeScaleFactor` and `toString`.
     */
    constructor() : this(12) {
        // These are created and dropped; nothing is stored.
        ObjectBuffer(16)
        EmptyArrays.longs
        ScratchState()
    }

    /**
     * Zero spacing, so the arrange methods position children from their sizes alone.
     */
    override fun spacing(): Float = 0f

    /**
     * Prefix match, so a socket of any class under that package qualifies.
     */
    override fun matchesSocket(socket: SSLSocket): Boolean {
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")
    }

    @Throws(NoSuchMethodException::class)
    override fun create(socket: SSLSocket): TlsSocketAdapter {
        var socketClass: Class<*> = socket.javaClass
        // Kept before the loop rewrites `socketClass`, so the error can name the socket's own
        // type.
        val classType = socketClass
        // Climbs the superclass chain by simple name; running past the root yields a null
        // superclass and the AssertionError.
        while (socketClass.simpleName != "OpenSSLSocketImpl") {
            socketClass = socketClass.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $classType")
        }
        // The adapter gets the matched ancestor class, not the socket's runtime class.
        return AndroidTlsSocketAdapter(socketClass)
    }

    override fun arrangeHorizontally(
        density: DensityScope,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirectionMode,
        outPositions: IntArray
    ) {
        // Only the last argument differs; it is true just for right-to-left layouts.
        if (layoutDirection == LayoutDirectionMode.Ltr) {
            InterpolationUtil.placeCenter(totalSize, sizes, outPositions, false)
        } else {
            InterpolationUtil.placeCenter(totalSize, sizes, outPositions, true)
        }
    }

    override fun createOutline(size: Long, layoutDirection: LayoutDirectionMode, density: DensityScope): ShapeOutline {
        // Only the horizontal edges bleed: if toPx gives 60 for a 100 x 50 size, the rect spans
        // -60..160 by 0..50.
        val bleed = density.toPx(30f)
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xFFFFFFFFL).toInt())
        val alarms = RectBounds(-bleed, 0f, width + bleed, height)
        return RectangleOutline(alarms)
    }

    override fun arrangeVertically(density: DensityScope, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        // Vertical placement always passes false, as there is no layout direction here.
        InterpolationUtil.placeCenter(totalSize, sizes, outPositions, false)
    }

    /** Scale factor (both axes packed into one Long) for fitting [srcSize] into [dstSize]. */
    fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        when (variant.toInt()) {
            // Variant 23 takes the larger axis ratio: src 200x100 into dst 100x100 gives max(0.5,
            // 1.0) = 1.0 on both axes.
            23 -> {
                val max = maxOf(
                    Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt()),
                    Float.fromBits((dstSize and 0xFFFFFFFFL).toInt()) / Float.fromBits((srcSize and 0xFFFFFFFFL).toInt())
                )
                // The same float fills both halves; the mask stops a sign-extended low half from
                // overwriting the high bits.
                return (max.toRawBits().toLong() shl 32) or (max.toRawBits().toLong() and 0xFFFFFFFFL)
            }
            24 -> {
                // Variant 24 hands the choice of scale to `ScaleMath`, then packs it the same way.
                val min = ScaleMath.minDimensionScale(srcSize, dstSize)
                return (min.toRawBits().toLong() shl 32) or (min.toRawBits().toLong() and 0xFFFFFFFFL)
            }
            else -> {
                // Sources that already fit keep their size; larger ones shrink.
                return if (Float.fromBits((srcSize shr 32).toInt()) <= Float.fromBits((dstSize shr 32).toInt()) &&
                    Float.fromBits((srcSize and 0xFFFFFFFFL).toInt()) <= Float.fromBits((dstSize and 0xFFFFFFFFL).toInt())
                ) {
                    (1f.toRawBits().toLong() shl 32) or (1f.toRawBits().toLong() and 0xFFFFFFFFL)
                } else {
                    // Reached only when either axis is larger: src 50x40 into 100x100 returns 1 on
                    // both axes, while src 200x40 comes here.
                    val min = ScaleMath.minDimensionScale(srcSize, dstSize)
                    (min.toRawBits().toLong() shl 32) or (min.toRawBits().toLong() and 0xFFFFFFFFL)
                }
            }
        }
    }

    /**
     * Returns the suite registered under [name]. An unknown name falls back to the suite stored under
     * its "SSL_"/"TLS_" counterpart, or to a new suite; either way the result is then registered under [name].
     */
    @Synchronized
    fun cipherSuite(name: String): TlsCipherSuite {
        // The read, alias lookup and insert run under the lock, so two callers can't register
        // different suites for one name.
        var result: TlsCipherSuite? = TlsCipherSuite.instances[name]
        if (result == null) {
            // For example, a missing "TLS_X" with "SSL_X" present returns that suite and stores it
            // under "TLS_X" too; a name with neither prefix has itself as alias, so it misses
            // again and gets a new suite.
            val alias = when {
                name.startsWith("TLS_") -> "SSL_" + name.substring(4)
                name.startsWith("SSL_") -> "TLS_" + name.substring(4)
                else -> name
            }
            result = TlsCipherSuite.instances[alias] ?: TlsCipherSuite(name)
            TlsCipherSuite.instances[name] = result
        }
        return result
    }

    override fun toString(): String {
        // Variants 11 and 21 have fixed names; every other variant uses the default Object form.
        return when (variant.toInt()) {
            11 -> "Arrangement#Center"
            21 -> "Empty"
            else -> super.toString()
        }
    }

    /**
     * Runs [list] through [api]'s update, then every clean-up step collected during it. All steps run;
     * the first failure is rethrown afterwards with any later ones attached as suppressed.
     */
    suspend fun forEachAsync(list: List<Any?>, api: StoreInitializer): Any {
        val cleanUps = ArrayList<suspend () -> Unit>()
        // Clean-ups start only after `updateData` returns; if it throws, none of them run.
        api.updateData(MigrationPass(list, cleanUps))
        var failure: Throwable? = null
        for (cleanUp in cleanUps) {
            try {
                cleanUp()
            } catch (e: Throwable) {
                val cause = failure
                // The first error is kept to be thrown, and later ones are attached to it rather
                // than dropped.
                if (cause == null) failure = e
                else cause.addSuppressed(e)
            }
        }
        val cause = failure
        if (cause != null) throw cause
        // Finishing without any failure returns Unit.
        return Unit
    }

    companion object {
        /**
         * Variants 0 to 3 take the else branches of both `computeScaleFactor` and `toString`.
         */
        val VARIANT_0 = AiMiHelpers(variant = 0)
        val VARIANT_1 = AiMiHelpers(variant = 1)
        val VARIANT_2 = AiMiHelpers(variant = 2)
        val VARIANT_3 = AiMiHelpers(variant = 3)

        val emptyPersonaList = EmptyPersonaList()
        val emptyStateHolder = EmptyStateHolder()

        /**
         * Arguments follow the order `parsePersona` uses: id, name, personality, built-in true, a
         * 0x0 sheet, no frames and a `bgStrength` of 30.
         */
        fun defaultCharacter(): Persona =
            Persona(
                "aimi", "AiMi", "AiMi: curious, helpful and smart. Friendly and clear, gets to the point.", true,
                0, 0, emptyMap<PoseType, PixelRect>(), 30
            )

        fun classicCharacter(): Persona =
            Persona("apex", "AiMi Classic", "Calm, precise and friendly. Gets to the point.", true, 0, 0, emptyMap<PoseType, PixelRect>(), 30)

        /** A single frame becomes the HELLO pose; otherwise frames are paired with poses in their fixed order. */
        fun framesInPoseOrder(list: List<PixelRect>): Map<PoseType, PixelRect> {
            if (list.size == 1) {
                return mapOf(PoseType.HELLO to list[0])
            }
            // `zip` stops at the shorter list, so three frames fill only the first three poses in
            // `PoseType.order`, and extra frames are dropped.
            return list.zip(PoseType.order).associate { (rect, pose) -> pose to rect }
        }

        /** Maps frames by their legacy index; the first frame stands in for a missing HELLO pose. */
        fun framesByLegacyIndex(list: List<PixelRect>): LinkedHashMap<PoseType, PixelRect> {
            val map = LinkedHashMap<PoseType, PixelRect>()
            // Entries are added in `stateByCode` order, and indices past the end of the list are
            // skipped by `getOrNull`.
            for ((index, pose) in CharacterPack.stateByCode as Map<Int, PoseType>) {
                val rect = list.getOrNull(index)
                if (rect != null) {
                    map[pose] = rect
                }
            }
            // The fallback HELLO is added last, after all indexed poses.
            if (!map.containsKey(PoseType.HELLO) && list.isNotEmpty()) {
                map[PoseType.HELLO] = list[0]
            }
            return map
        }

        fun fromHex(input: String): ByteString? {
            // An odd length can't form whole bytes, so it is rejected before any decoding.
            if (input.length % 2 != 0) {
                Logger.fail("Unexpected hex string: $input")
                return null
            }

            val result = ByteArray(input.length / 2)
            for (i in 0 until result.size) {
                // High nibble then low: if the digits decode to 10 and 0, "a0" gives 160, stored
                // as byte -96.
                val d1 = Alignments.decodeHexDigit(input[i * 2]) shl 4
                val d2 = Alignments.decodeHexDigit(input[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)
        }

        fun bytesOf(utf8: String): ByteString {
            val byteString = ByteString(utf8.toByteArray(Charsets.UTF_8))
            // The source string is kept on the result alongside its bytes.
            byteString.utf8 = utf8
            return byteString
        }

        /**
         * Parses a persona JSONObject into a [Persona].
         * Throws if "id" is missing.
         */
        @Throws(JSONException::class)
        fun parsePersona(obj: JSONObject): Persona {
            // Parse frames: {"hello":"left,top,right,bottom",...}
            val framesObj = obj.optJSONObject("frames") ?: JSONObject()
            val keysIter = framesObj.keys()
            // A pose already read is skipped, so this sort order decides which key wins when two
            // keys name the same pose.
            val keysList = keysIter.asSequence().toList().sortedWith(FrameKeyComparator(7))
            val framesMap = LinkedHashMap<PoseType, PixelRect>()

            for (key in keysList) {
                // skip unknown pose names and poses already read
                val pose = PoseType.fromKey(key)
                if (pose == null || framesMap.containsKey(pose)) continue
                val frameStr = framesObj.optString(key)
                // Parts that aren't integers are dropped, so "1,x,3,4,5" yields [1,3,4,5]; only
                // exactly four numbers go on.
                val nums = frameStr.split(',').mapNotNull { it.trim().toIntOrNull() }
                // Width and height must be positive: "0,0,64,64" is kept, while "10,0,10,5" is
                // dropped.
                if (nums.size == 4 && nums[2] > nums[0] && nums[3] > nums[1]) {
                    framesMap[pose] = PixelRect(nums[0], nums[1], nums[2], nums[3])
                }
            }

            return Persona(
                obj.getString("id"),
                obj.optString("name", "Character"),
                obj.optString("personality", ""),
                obj.optBoolean("builtIn", false),
                obj.optInt("sheetW"),
                obj.optInt("sheetH"),
                framesMap,
                obj.optInt("bgStrength", 30)
            )
        }

        /** Gradient over [colors] running from (0, 0) to (+Infinity, 0). */
        fun zeroSizeRange(colors: List<*>): GradientBrush {
            val uLong = (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xFFFFFFFFL)
            // The end point has x = +Infinity and y = 0, so the gradient runs along the x axis
            // only.
            val end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xFFFFFFFFL)
            return GradientBrush(colors, uLong, end)
        }

        fun hsvToColor(h: Float, s: Float, v: Float): Long {
            val colorSpace = ColorSpaceRegistry.srgb
            // Bounds are inclusive: h = 360 passes and behaves like 0, since (n + 6) % 6 = n.
            if (!(h in 0f..360f && s in 0f..1f && v in 0f..1f)) {
                ArgumentChecks.fail("HSV ($h, $s, $v) must be in range (0..360, 0..1, 0..1)")
            }
            return ColorMath.color(
                hsvChannel(5, h, s, v),
                hsvChannel(3, h, s, v),
                hsvChannel(1, h, s, v),
                1f,
                colorSpace
            )
        }

        fun hsvChannel(n: Int, h: Float, s: Float, v: Float): Float {
            val k = (n + h / 60) % 6
            // For h = 120, s = 1, v = 1: n = 5 gives k = 1, so the channel is 0; n = 3 gives k =
            // 5, min(5, -1, 1) clamps to 0, so the channel is 1; n = 1 gives k = 3, so the channel
            // is 0. The result is pure green.
            return v - v * s * maxOf(0f, minOf(k, 4 - k, 1f))
        }

        /** Creates a suite for [name] and registers it under that name. */
        fun scale(name: String): TlsCipherSuite {
            val suite = TlsCipherSuite(name)
            // Unlike `cipherSuite`, any entry already stored under the name is replaced.
            TlsCipherSuite.instances[name] = suite
            return suite
        }

        /** Gives a built-in character its current display name when the stored name is blank or a legacy
         *  one. Other characters are returned unchanged. */
        fun withDisplayName(character: Persona): Persona {
            val currentName = character.name
            val newName = when (character.id) {
                "aimi" -> "AiMi"
                "apex" -> "AiMi Classic"
                "neon" -> "AiMi Neon"
                "mochi" -> "Mochi"
                else -> return character
            }
            // A custom name is kept; only a blank name or one listed in `builtInNames` is
            // replaced.
            val isLegacy = currentName.isBlank() || currentName in CharacterPack.builtInNames
            return if (isLegacy) CharacterPack.copy(character, newName, null, 0, 0, null, 0, 253) else character
        }

        /** Picks the assistant provider named in [url]; ChatGPT when none matches. */
        fun detectProvider(url: String): AssistantProvider
        {
            // The whole URL is lowercased and searched, so path and query text count too, not just
            // the host.
            val host = url.lowercase()

            // Branches are tested in order, so a URL containing both "copilot" and "claude" maps
            // to COPILOT.
            return when {
                "gemini" in host || "bard" in host -> AssistantProvider.GEMINI
                "copilot" in host -> AssistantProvider.COPILOT
                "claude" in host -> AssistantProvider.CLAUDE
                "perplexity" in host -> AssistantProvider.PERPLEXITY
                else -> AssistantProvider.CHATGPT
            }
        }

        fun displayNameFor(variant: String): String =
            (CharacterPack.personalities as List<CountryDialCode>).firstOrNull { it.second == variant.trim() }?.first as String? ?: "Custom"
    }

}
