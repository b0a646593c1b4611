/*
 * Wraps one target object whose role depends on the type byte chosen by the constructor, and each
 * method casts target to the class it needs. So a method only works on an instance built for that
 * role; others fail with a ClassCastException. The roles include a profile-install result logger,
 * a depth-sorted TreeSet of nodes, a ring of pending requests, a Parcel writer, a drawing
 * transform helper, an atomic state cell, a pointer-tracking LongMap, a protobuf group writer and
 * a model client used to match stickers to poses. Some roles share code with nothing else. Others,
 * such as runBlock and collect, forward a coroutine call to the target.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import android.widget.Magnifier

import androidx.datastore.preferences.protobuf.MessageLite
import androidx.profileinstaller.ProfileInstallReceiver

import dev.aim.apex.ApexApplication

import java.io.IOException
import java.io.Serializable
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.TreeSet
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReadWriteLock

import kotlin.coroutines.Continuation
import org.json.JSONArray
import org.json.JSONObject

class TypedWrapper : ValueFlow, MetadataLoader, FlowChannel, InstallDiagnostics {
    /**
     * The type byte selects the role. The only method that reads it is toString, which prints the
     * set's contents only for type 15.
     */
    val type: Byte
    var target: Any? = null

    /**
     * Types 5, 6, 8, 10, 12, 15, 22 and 26 get a fresh target of their own. Every other value gets
     * a FactoryHolder whose factories list TaggedInfoFactory.INSTANCE first, then a factory found
     * by reflection.
     */
    constructor(type: Byte) : super() {
        this.type = type

        when (type.toInt()) {
            5 ->
                this.target = AtomicInteger(0)
            6 ->
                this.target = Ring(arrayOfNulls<Slot>(16))
            8 ->
                this.target = Any()
            10 ->
                this.target = TickHolder(TickSource.DEFAULT)
            12 ->
                this.target = ColorMath.stateOf(Idle.INSTANCE)
            15 ->
                this.target = TreeSet<TreeNode>(NodeOrdering.COMPARATOR)
            22 -> {
                this.target = CopyOnWriteArrayList<Any>()
            }
            26 ->
                this.target = LongMap(10)
            else -> {
                // The factory comes from calling the static getInstance of the
                // DescriptorMessageInfoFactory class by reflection. Any exception, such as the
                // class being absent, falls back to EMPTY_FACTORY. If the call returns null, the
                // array holds null in that position.
                val factory: InfoFactory? = try {
                    Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance")
                        .invoke(null) as InfoFactory?
                } catch (error: Exception) {
                    TypedWrapper.EMPTY_FACTORY
                }

                val factories = arrayOf<InfoFactory?>(TaggedInfoFactory.INSTANCE, factory)
                val holder = FactoryHolder()
                holder.factories = factories
                this.target = holder
            }
        }
    }

    /**
     * Takes target and type as given, with no checks that they match.
     */
    constructor(target: Any?, type: Byte) : super() {
        this.type = type
        this.target = target
    }

    /**
     * Type 23 wraps the ConnectivityManager system service of the application.
     */
    constructor(application: ApexApplication) : super() {
        this.type = 23
        this.target = application.getSystemService(ConnectivityManager::class.java)
    }

    /**
     * Links both ways: writeGroup casts target to this writer and passes writer.wrapper to the
     * schema, which is this instance.
     */
    constructor(writer: TagWriter) : super() {
        this.type = 9
        this.target = writer
        writer.wrapper = this
    }

    /**
     * Type 4 holds a flag in an AtomicBoolean.
     */
    constructor(flag: Boolean) : super() {
        this.type = 4
        this.target = AtomicBoolean(flag)
    }

    /**
     * Builds one array of ArcSegment per interval between consecutive times, so n times give n - 1
     * intervals. Each segment pairs values x and x + 1 of the start and end points. A point of
     * size 4 therefore yields 2 segments.
     */
    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) : super() {
        this.type = 3
        val count = times.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment?>>(count)
        var toggle = 1
        var mode = 1
        var next: Int
        var index = 0
        while (index < count) {
            // Mode 3 swaps between 1 and 2 on each use, starting from 1. So modes [3, 3, 1] give
            // 2, 1, 1. A mode value not listed keeps the mode of the previous interval.
            when (modes[index]) {
                0 -> mode = 3
                1 -> {
                    toggle = 1
                    mode = toggle
                }
                2 -> {
                    toggle = 2
                    mode = toggle
                }
                3 -> {
                    // mode 3 alternates between the two directions
                    toggle = if (toggle != 1) 1 else 2
                    mode = toggle
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = points[index]
            next = index + 1
            val end = points[next]
            val startTime = times[index]
            val endTime = times[next]
            val half = start.size / 2
            val segmentCount = start.size % 2 + half
            val segments = arrayOfNulls<ArcSegment>(segmentCount)
            for (segment in 0 until segmentCount) {
                val x = segment * 2
                val y = x + 1
                segments[segment] = ArcSegment(mode, startTime, endTime, start[x], start[y], end[x], end[y])
            }
            arcs[index] = segments
            index = next
        }
        this.target = arcs
    }

    /**
     * The second byte is never read, and target stays null.
     */
    constructor(type: Byte, marker: Byte) : super() {
        this.type = type
    }

    /**
     * Keeps the application context of the given context.
     */
    constructor(context: Context) : super() {
        this.type = 18
        this.target = context.applicationContext
    }

    /**
     * Runs LoadTask on a pool of at most one thread; core size 0 with allowCoreThreadTimeOut lets
     * that thread end after 15 idle seconds. The unbounded deque queues tasks, so they run one at
     * a time.
     */
    override fun load(callback: AudioGraph) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        val executor = ThreadPoolExecutor(
            0,
            1,
            15,
            TimeUnit.SECONDS,
            LinkedBlockingDeque<Runnable>(),
            threadFactory,
        )
        executor.allowCoreThreadTimeOut(true)
        executor.execute(LoadTask(this, callback, executor))
    }

    /**
     * The block is wrapped in a Wrapper before the target flow channel runs it with the same
     * continuation.
     */
    override fun runBlock(block: TwoArgFunction, step: Continuation<Any?>): Any? {
        return (this.target as FlowChannel).runBlock(Wrapper(block, null, 0), step)
    }

    /**
     * Any result other than the suspended marker becomes UnitValue, so callers see either a pause
     * or completion.
     */
    override fun collect(collector: ValueCollector, continuation: Continuation<Any?>): Any? {
        val result = (this.target as Storage).collect(
            MutableCollector(collector, 0),
            continuation,
        )

        return if (result === SuspendMarker.COROUTINE_SUSPENDED) {
            result
        } else {
            UnitValue.INSTANCE
        }
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun source(): ValueFlow {
        return (this.target as FlowChannel).source()
    }

    /**
     * Codes 6, 7 and 8 are logged as errors with data cast to Throwable. All others are logged at
     * debug level. A code outside the list, such as 9, is logged with an empty description. In
     * every case the code is then set on the receiver target.
     */
    override fun onResult(code: Int, data: Any?) {
        var description: String = ""
        when (code) {
            1 -> {
                description = "RESULT_INSTALL_SUCCESS"
            }
            2 -> {
                description = "RESULT_ALREADY_INSTALLED"
            }
            3 -> {
                description = "RESULT_UNSUPPORTED_ART_VERSION"
            }
            4 -> {
                description = "RESULT_NOT_WRITABLE"
            }
            5 -> {
                description = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }
            6 -> {
                description = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }
            7 -> {
                description = "RESULT_IO_EXCEPTION"
            }
            8 -> {
                description = "RESULT_PARSE_EXCEPTION"
            }
            10 -> {
                description = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }
            11 -> {
                description = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }
        }

        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", description, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", description)
        }

        (this.target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * An unattached node is reported through ErrorLog but is still added.
     */
    fun add(node: TreeNode) {
        if (!node.isAttached()) {
            ErrorLog.report("DepthSortedSet.add called on an unattached node")
        }

        (this.target as TreeSet<TreeNode>).add(node)
    }

    /**
     * All requests are read out of the ring before any is cancelled. Once every request is
     * cancelled the ring must be empty; otherwise Checks.fail is called.
     */
    fun cancelAll(cause: CancellationException) {
        val ring = this.target as Ring
        val count = ring.size
        val requests = arrayOfNulls<Request>(count)
        for (index in 0 until count) {
            requests[index] = (ring.content[index] as Slot).request
        }
        for (index in 0 until count) {
            requests[index]!!.cancel(cause)
        }
        if (ring.size == 0) {
            return
        }
        Checks.fail("uncancelled requests present")
    }

    fun writeByte(value: Byte) {
        (this.target as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (this.target as Parcel).writeFloat(value)
    }

    /**
     * A one-byte unit code comes first: 0, 1 or 2 by unit type, and 0 for a type not listed. The
     * float follows only when the unit type is not the one that matches 0L.
     */
    fun writePacked(value: Long) {
        val unitType = Packed.typeOf(value)
        val code = if (PackedType.matches(unitType, 0L)) {
            0
        } else if (PackedType.matches(unitType, 0x100000000L)) {
            1
        } else if (PackedType.matches(unitType, 0x200000000L)) {
            2
        } else {
            0
        }

        this.writeByte(code.toByte())
        if (!PackedType.matches(Packed.typeOf(value), 0L)) {
            this.writeFloat(Packed.floatValue(value))
        }
    }

    fun currentState(): ResultState? {
        return (this.target as StateCell).getValue() as ResultState?
    }

    /**
     * A loadState of 1 gives an already completed state right away. Otherwise a pending callback
     * is registered under the registry's write lock. If the registry state is already 1 or 2, the
     * callback is posted to its handler at once instead of being queued. Taking the lock keeps the
     * state check and the add together.
     */
    fun loadedState(): ReadableState {
        val registry = LoaderRegistry.get()
        if (registry.loadState() == 1) {
            return Done(true)
        }

        val state = Tasks.stateOf(false)
        val pending = Pending(state, this)
        (registry.lock as ReadWriteLock).writeLock().lock()
        try {
            if (registry.state.toInt() != 1 && registry.state.toInt() != 2) {
                registry.callbacks.add(pending)
            } else {
                registry.handler.post(Dispatch(Arrays.asList(pending), registry.state, null))
            }
        } finally {
            (registry.lock as ReadWriteLock).writeLock().unlock()
        }

        return state
    }

    /**
     * Width goes in the high 32 bits and height in the low 32: width 200 and height 100 give (200
     * shl 32) or 100.
     */
    fun magnifierSize(): Long {
        val magnifier = this.target as Magnifier
        return magnifier.getHeight().toLong() and 0xFFFFFFFFL or (magnifier.getWidth()
            .toLong() shl 0x20)
    }

    /**
     * The draw size holds width bits in the high half and height bits in the low half. The insets
     * are subtracted, and the shifted origin is applied through translate. Example: size 100x50
     * with insets 10, 5, 10, 5 becomes 80x40, translated by (10, 5). A negative or NaN result
     * fails the >= 0 test and calls ArgumentChecks.fail.
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val draw = this.target as DrawTarget
        val transform = draw.transform()
        val width = java.lang.Float.intBitsToFloat((draw.size() shr 0x20).toInt()) - (right + left)
        val height = java.lang.Float.intBitsToFloat((draw.size() and 0xFFFFFFFFL).toInt()) - (bottom + top)
        val packed = java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL or
            (java.lang.Float.floatToRawIntBits(width).toLong() shl 0x20)
        if (!(java.lang.Float.intBitsToFloat((packed shr 0x20).toInt()) >= 0.0f) ||
            !(java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt()) >= 0.0f)
        ) {
            ArgumentChecks.fail("Width and height must be greater than or equal to zero")
        }
        draw.setSize(packed)
        transform.translate(left, top)
    }

    /**
     * Suspend function written as a state machine. Label 0 builds the prompt and asks the
     * ModelConfig target for a client. Label 1 sends the request, and label 2 parses the reply.
     * The result maps each pose to one of the given rects, or is null when the reply holds no
     * usable assignment.
     */
    fun matchStickers(
        image: ByteArray?,
        rects: List<*>,
        width: Int,
        height: Int,
        continuation: Continuation<Any?>?,
    ): Serializable? {
        val frame: MatchFrame
        // A set top bit marks a frame being resumed; clearing it leaves the label of the step to
        // continue from. Any other continuation gets a new frame.
        if (continuation is MatchFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = frame.label - Int.MIN_VALUE
        } else {
            frame = MatchFrame(this, continuation)
        }

        var result = frame.result
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val label = frame.label
        var imageWidth = width
        var imageHeight = height
        var assignments: LinkedHashMap<PoseType, Any?>? = null
        val stickers: List<*>
        if (label == 2) {
            stickers = frame.rects
            ResultChecks.throwOnFailure(result)
        } else {
            val request: PromptRequest?
            if (label == 1) {
                imageHeight = frame.height
                imageWidth = frame.width
                request = frame.request
                stickers = frame.rects
                ResultChecks.throwOnFailure(result)
            } else if (label == 0) {
                ResultChecks.throwOnFailure(result)
                val lines = ArrayList<String>(Iterables.sizeOrDefault(rects))
                var index = 0
                for (item in rects) {
                    val number = index + 1
                    // Guards the running index against Int overflow before it is used.
                    if (index < 0) {
                        AudioGraph.throwIndexOverflow()
                        throw NullPointerException()
                    }

                    val rect = item as PixelRect
                    // Centres are given as integer percentages numbered from 1: left 100 and right
                    // 300 in an 800-wide image give 200 * 100 / 800 = 25, so the line reads 25%
                    // from left. Sizes below 1 are treated as 1 so there is no division by zero.
                    lines.add(
                        "$number: centre at " +
                            (rect.left + rect.right) / 2 * 100 / (if (imageWidth < 1) 1 else imageWidth) +
                            "% from left, " +
                            (rect.top + rect.bottom) / 2 * 100 / (if (imageHeight < 1) 1 else imageHeight) +
                            "% from top",
                    )
                    index = number
                }

                val listing = CollectionUtils.joinToString(lines, "\n", null, null, null, 62)
                val poses = CollectionUtils.joinToString(PoseType.POSES, "\n", null, null, LabelFormatter(3), 30)
                val prompt = TextBuild.appendAll(
                    StringBuilder("The image is a character sticker sheet with ").append(rects.size)
                        .append(" stickers:\n").append(listing)
                        .append("\n\nAssign the best sticker to each pose. Each sticker at most once; skip poses with no good match.\n"),
                    poses,
                    "\n\nReturn JSON only: {\"assignments\":[{\"sticker\":1,\"pose\":\"HELLO\"}]}",
                )

                request = PromptRequest(
                    "You label character stickers by what they show. Output only JSON.",
                    AudioGraph.listOf(ChatTurn(MessageRole.USER, prompt)),
                    image,
                    true,
                )

                // Rects, request and size are stored in the frame before the call, because a
                // suspension returns here and only the frame carries them to label 1.
                val config = this.target as ModelConfig
                stickers = rects
                frame.rects = rects
                frame.request = request
                frame.width = imageWidth
                frame.height = imageHeight
                frame.label = 1
                result = config.createClient(null, frame)
                if (result === suspended) {
                    return suspended
                }
            } else {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            val session = result as AssistantProvider
            frame.rects = stickers
            // The request is not needed after sending, so the frame drops it; only the rects are
            // read at label 2.
            frame.request = null
            frame.width = imageWidth
            frame.height = imageHeight
            frame.label = 2
            result = AssistantProvider.send(session, request, frame)
            if (result === suspended) {
                return suspended
            }
        }

        val text = (result as ModelReply).text
        // Only the text from the first opening brace to the last closing brace is parsed, so prose
        // around the JSON is ignored. If either brace is missing or they are out of order, the
        // result stays null.
        val start = TextSearch.indexOf(text, '{', 0, 6)
        val end = TextSearch.lastIndexOf(text, '}', 0, 6)
        if (start >= 0 && end > start) {
            val parsed: Any? = try {
                JSONObject(text.substring(start, end + 1)).optJSONArray("assignments")
            } catch (error: Throwable) {
                Failure(error)
            }

            // A parse error is caught as a Failure and handled like a reply with no assignments
            // array.
            val array = (if (parsed is Failure) null else parsed) as JSONArray?
            if (array != null) {
                val used = HashSet<Int>()
                val matched = LinkedHashMap<PoseType, Any?>()
                val length = array.length()
                for (index in 0 until length) {
                    val item = array.optJSONObject(index)
                    if (item != null) {
                        // Sticker numbers in the reply start at 1, and a missing number becomes -1
                        // and is dropped.
                        val sticker = item.optInt("sticker", 0) - 1
                        val pose = PoseLookup.fromName(item.optString("pose"))
                        // used.add runs last, so a sticker is marked taken only when its pose is
                        // valid and still free. With entries (2, HELLO) and then (2, WAVE), only
                        // the first is kept.
                        if (pose != null && sticker >= 0 && sticker < stickers.size &&
                            !matched.containsKey(pose) && used.add(sticker)
                        ) {
                            matched.put(pose, stickers[sticker])
                        }
                    }
                }

                // An empty map is returned as null rather than as an empty map.
                if (!matched.isEmpty()) {
                    assignments = matched
                }
            }
        }

        return assignments
    }

    fun notifyVisibility(view: View, visibility: Int, visible: Boolean) {
        (this.target as AutofillManager).notifyViewVisibilityChanged(view, visibility, visible)
    }

    /**
     * Builds a change per sample, pairing its current values with the last stored data for the
     * same pointer id. A pointer with no stored data, or one marked deleted, uses the sample's own
     * time and position with pressed set to false. A stored position is passed through
     * mapper.toLocal first.
     */
    fun trackPointers(event: Storage, mapper: Holder): Storage {
        val deleted = Sentinel.DELETED
        val previous = this.target as LongMap
        val samples = event.content as ArrayList<*>
        val changes = LongMap(samples.size)
        val size = samples.size
        for (index in 0 until size) {
            val sample = samples[index] as PointerSample
            val id = sample.id
            val found = ChatsParser.binarySearch(previous.keys, previous.size, id)
            var stored: Any? = null
            if (found >= 0) {
                stored = previous.values[found]
                if (stored === deleted) {
                    stored = null
                }
            }

            val last = stored as PointerInputData?
            val lastTime: Long
            val lastPosition: Long
            val lastPressed: Boolean
            if (last == null) {
                lastTime = sample.time
                lastPosition = sample.position
                lastPressed = false
            } else {
                lastTime = last.time
                lastPressed = last.pressed
                lastPosition = mapper.toLocal(last.position)
            }

            changes.put(
                sample.id,
                PointerInputChange(
                    sample.id,
                    sample.time,
                    sample.position,
                    sample.pressed,
                    sample.pressure,
                    lastTime,
                    lastPosition,
                    lastPressed,
                    sample.type,
                    sample.history,
                    sample.scrollDelta,
                    sample.originalPosition,
                ),
            )
            // A pressed pointer stores its time, screen position and pressed flag for the next
            // event. A released one has its entry replaced by the DELETED sentinel, and garbage is
            // set, only if it was not already deleted.
            val pressed = sample.pressed
            if (pressed) {
                previous.put(
                    id,
                    PointerInputData(sample.time, sample.screenPosition, pressed),
                )
            } else {
                // released pointers are marked deleted in place
                val stale = ChatsParser.binarySearch(previous.keys, previous.size, id)
                if (stale >= 0) {
                    val values = previous.values
                    if (values[stale] !== deleted) {
                        values[stale] = deleted
                        previous.garbage = true
                    }
                }
            }
        }
        return Storage(changes, event, 16)
    }

    /**
     * An unattached node is reported but removal is still tried, and the set's result is returned.
     */
    fun remove(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            ErrorLog.report("DepthSortedSet.remove called on an unattached node")
        }

        return (this.target as TreeSet<TreeNode>).remove(node)
    }

    override fun toString(): String {
        return if (this.type.toInt() != 15) super.toString() else (this.target as TreeSet<TreeNode>).toString()
    }

    /**
     * Each request in the ring is resumed with UnitValue, and then the ring is emptied.
     */
    fun resumeAll() {
        val ring = this.target as Ring
        val span = Ranges.span(0, ring.size)
        var index = span.first
        val last = span.last
        if (index <= last) {
            while (true) {
                (ring.content[index] as Slot).request.resume(UnitValue.INSTANCE)
                if (index == last) {
                    break
                }

                ++index
            }
        }

        ring.clear()
    }

    /**
     * Scaling happens about the pivot: translate to it, scale, then translate back. With pivot
     * (50, 20) and a scale of 2, that point stays where it was.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (this.target as DrawTarget).transform()
        val pivotXBits = (pivot shr 0x20).toInt()
        val pivotX = java.lang.Float.intBitsToFloat(pivotXBits)
        val pivotYBits = (pivot and 0xFFFFFFFFL).toInt()
        transform.translate(pivotX, java.lang.Float.intBitsToFloat(pivotYBits))
        transform.scale(scaleX, scaleY)
        transform.translate(-java.lang.Float.intBitsToFloat(pivotXBits), -java.lang.Float.intBitsToFloat(pivotYBits))
    }

    fun translate(dx: Float, dy: Float) {
        (this.target as DrawTarget).transform().translate(dx, dy)
    }

    /**
     * Compare-and-set loop. An ErrorResult or Idle value is always replaced. A Loading value is
     * kept. An Event is replaced only by a state of higher order: an Event of order 2 gives way to
     * order 3 but not to order 2. Any other value, including null, calls unexpectedState. Writing
     * the current value back still goes through compareAndSet, so a concurrent change is caught
     * and the loop runs again.
     */
    fun updateState(state: ResultState) {
        val cell = this.target as StateCell
        while (true) {
            val current = cell.getValue()
            var next = current as ResultState?
            if (next !is ErrorResult && !AudioGraph.areEqual(next, Idle.INSTANCE)) {
                if (next !is Event) {
                    if (next !is Loading) {
                        StateErrors.unexpectedState()
                        return
                    }
                    // a loading state is kept as it is
                    if (cell.compareAndSet(current, next)) {
                        return
                    }
                    continue
                }
                // only a state of higher order replaces an event
                if (state.order <= next.order) {
                    if (cell.compareAndSet(current, next)) {
                        return
                    }
                    continue
                }
            }
            next = state
            if (cell.compareAndSet(current, next)) {
                return
            }
        }
    }

    /**
     * Writes the message as a protobuf group. A start-group tag (wire type 3) comes first, then
     * the fields through the schema, then an end-group tag (wire type 4) with the same field
     * number.
     */
    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, value: Any?, schema: Schema) {
        val writer = this.target as TagWriter
        val message = value as MessageLite?
        writer.writeTag(fieldNumber, 3)
        schema.writeTo(message, writer.wrapper)
        writer.writeTag(fieldNumber, 4)
    }

    companion object {
        /**
         * The fallback factory used when the reflective lookup in the constructor fails.
         */
        @JvmField
        val EMPTY_FACTORY: InfoFactory = TaggedInfoFactory(1)
    }
}
