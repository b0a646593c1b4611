package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import dev.aim.apex.R
import java.io.File
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

/** The character pack record under the other names the code gives it. */
typealias CharacterProfile = CharacterPack
typealias Persona = CharacterPack
typealias CharacterInfo = CharacterPack

/** The character manager under the name CacheEntryLoader gives it; a pack's sheet is an ImageBitmap there. */
typealias CacheEntry = CharacterManager
typealias CharacterGridSegment = BitmapWrapper

/**
 * The character packs: the built-in ones ("aimi", "neon", "apex", "mochi", their sheets cut from the drawables on
 * first load) and imported ones, each in files/characters/<id> (pack.json, sheet.png, source.png), and the active one.
 * The container holds one, as `characters` and `stickers`.
 */
class CharacterManager(val context: Context, val client: ModelConfig) {
    val mutex = Mutex()
    /**
     * The same Mutex as mutex.
     */
    val lock get() = mutex

    /** Sheets decoded so far, by pack id. */
    val cache = HashMap<String, Bitmap>()
    /**
     * The same HashMap as cache.
     */
    val packFlow get() = cache

    /** The active character as the overlay shows it. */
    val state = MutableStateFlow(CharacterAppearance(AiMiHelpers.defaultCharacter(), null))

    /** Every pack, the built-in ones first. */
    var packs: List<CharacterPack> = emptyList()
        private set

    private val root = File(context.filesDir, "characters")
    /**
     * The active pack's id is kept here under "active", not in the settings store.
     */
    private val prefs = context.getSharedPreferences("characters", Context.MODE_PRIVATE)

    fun characterDir(id: String) = File(root, id)
    fun packDir(id: String) = characterDir(id)
    fun entryFiles(id: String) = characterDir(id)

    /** Writes each built-in pack that is not on disk yet (its sheet cut from its drawable), then reads every pack. */
    fun ensureLoaded() {
        for (pack in builtIns) {
            // A pack whose pack.json already exists is skipped, so edits to a built-in pack
            // survive later loads.
            if (File(characterDir(pack.id), "pack.json").exists()) continue
            val sheet = builtInSheet(pack.id)
            // Ids other than mochi, neon and aimi have no drawable; they are saved without a
            // sheet.png.
            if (sheet == null) {
                saveCharacter(pack)
                continue
            }
            val (atlas, poses) = splitSheet(sheet, pack.bgStrength)
            savePng(atlas, File(characterDir(pack.id).apply { mkdirs() }, "sheet.png"))
            // mochi, or any sheet that splits into exactly 10 stickers, maps stickers by the older
            // index order; the others go in pose order.
            val frames = if (pack.id == "mochi" || poses.size == 10) AiMiHelpers.framesByLegacyIndex(poses) else AiMiHelpers.framesInPoseOrder(poses)
            // Stores the cleared sheet's width and height with the frames.
            saveCharacter(CharacterPack.copy(pack, null, null, atlas.width, atlas.height, frames, 0, 134))
        }
        // Runs after the writes so packs and state include the new files.
        refresh()
    }

    /**
     * Loads every pack, whatever the id.
     */
    fun ensureLoaded(id: String) = ensureLoaded()
    fun reloadPacks() = ensureLoaded()

    /** Reads the packs again and publishes the active one with its sheet. */
    fun refresh() {
        val order = builtIns.map { it.id }
        // A folder counts only if its pack.json parses. A missing characters dir gives no packs.
        packs = (root.listFiles() ?: emptyArray()).mapNotNull { findPack(it.name) }
            .sortedWith(compareBy({ order.indexOf(it.id).let { i -> if (i < 0) order.size else i } }, { it.id }))
        // Order of fallbacks: the saved id (or "aimi" when none is saved), then "apex", then the
        // classic character. The state therefore always has a pack; !! holds because a default is
        // given.
        val active = findPack(prefs.getString("active", "aimi")!!) ?: findPack("apex") ?: AiMiHelpers.classicCharacter()
        // A null sheet makes the appearance not animated.
        state.value = CharacterAppearance(active, loadSheet(active.id))
    }

    fun findPack(id: String): CharacterPack? = File(characterDir(id), "pack.json").takeIf { it.exists() }?.let {
        // A pack.json that fails to parse gives null, the same as a missing one.
        runCatching { AiMiHelpers.withDisplayName(AiMiHelpers.parsePersona(JSONObject(it.readText()))) }.getOrNull()
    }

    /**
     * An unknown id falls back to the active pack.
     */
    fun loadInfo(id: String): CharacterInfo = findPack(id) ?: state.value.profile

    /**
     * A missing or undecodable sheet gives null and is not cached. A decoded sheet stays cached
     * until saveCharacter drops it.
     */
    fun loadSheet(id: String): Bitmap? = cache[id] ?: File(characterDir(id), "sheet.png").takeIf { it.exists() }
        ?.let { BitmapFactory.decodeFile(it.path) }?.also { cache[id] = it }

    fun saveCharacter(pack: CharacterPack) {
        File(characterDir(pack.id).apply { mkdirs() }, "pack.json").writeText(pack.toJson().toString())
        // Dropping the cached sheet makes the next loadSheet read sheet.png again.
        cache.remove(pack.id)
    }

    fun writePack(pack: CharacterPack) = saveCharacter(pack)
    fun updatePack(pack: CharacterPack) = saveCharacter(pack)

    /**
     * apply() writes to disk later, but the in-memory value changes at once, so a refresh right
     * after sees the new id.
     */
    fun setActive(id: String) = prefs.edit().putString("active", id).apply()
    fun selectCharacter(id: String) = setActive(id)
    fun select(id: String) = setActive(id)

    /** The model's labels (pose -> sticker) kept where the sticker is one of [poses]; null when none is. */
    fun posesFromLabels(labels: Map<*, *>, poses: List<*>): Map<PoseType, PixelRect>? =
        labels.entries.filter { it.key is PoseType && it.value in poses }
            .associate { it.key as PoseType to it.value as PixelRect }.takeIf { it.isNotEmpty() }

    /**
     * inScaled false decodes at the drawable's own pixel size, so sticker boxes match its pixels
     * on every screen density.
     */
    fun loadBitmap(id: Int): Bitmap? = BitmapFactory.decodeResource(context.resources, id, BitmapFactory.Options().apply { inScaled = false })

    private fun builtInSheet(id: String) = when (id) {
        "mochi" -> R.drawable.kitten_sheet
        "neon" -> R.drawable.apex_neon_sheet
        "aimi" -> R.drawable.aimi_character
        else -> null
    }?.let { loadBitmap(it) }

    companion object {
        val builtIns = listOf(
            AiMiHelpers.defaultCharacter(),
            CharacterPack("neon", "AiMi Neon", "Calm, precise and friendly. Gets to the point.", true, 0, 0, emptyMap<Any, Any>(), 30),
            AiMiHelpers.classicCharacter(),
            CharacterPack("mochi", "Mochi", "Warm, upbeat and encouraging. At most one light playful touch per answer, never in serious topics.", true, 0, 0, emptyMap<Any, Any>(), 30),
        )

        /**
         * Removes the background of [source] and finds its stickers. The background is the colour seen most on the
         * border; every pixel joined to the border whose colour is within [strength] (1..100 of the channel range) of
         * it becomes transparent. Each group of joined opaque pixels is a sticker, in reading order.
         */
        fun splitSheet(source: Bitmap, strength: Int): Pair<Bitmap, List<PixelRect>> {
            val w = source.width
            val h = source.height
            val pixels = IntArray(w * h).also { source.getPixels(it, 0, w, 0, 0, w, h) }
            val background = PixelOps.collectBorderPixels(pixels, w, h).toList().groupingBy { it }.eachCount().maxBy { it.value }.key
            // The tolerance is in channel units, with integer division: strength 30 gives
            // 30*255/100 = 76.
            val tolerance = strength * 255 / 100
            val visited = BooleanArray(w * h)
            // The stack holds w*h entries, one per pixel if each is pushed at most once.
            val stack = IntArray(w * h)
            val sp = Ref()
            val add = { i: Int -> PixelOps.tryAddPixel(visited, pixels, background, tolerance, stack, sp, i) }
            // The fill starts only from border pixels, so background colour enclosed inside a
            // sticker is kept.
            for (x in 0 until w) { add(x); add((h - 1) * w + x) }
            for (y in 0 until h) { add(y * w); add(y * w + w - 1) }
            while (sp.element > 0) {
                val i = stack[--sp.element]
                // Cleared pixels become fully transparent (0).
                pixels[i] = 0
                // The i % w tests stop left and right steps from wrapping onto the next or
                // previous row.
                if (i % w > 0) add(i - 1)
                if (i % w < w - 1) add(i + 1)
                if (i >= w) add(i - w)
                if (i + w < w * h) add(i + w)
            }
            val label = IntArray(w * h) { -1 }
            val queue = IntArray(w * h)
            val found = ArrayList<PixelRect>()
            for (seed in pixels.indices) {
                // Pixels with alpha 60 or less never start or join a sticker, so faint edges are
                // left out.
                if (label[seed] >= 0 || pixels[seed] ushr 24 <= 60) continue
                var tail = PixelOps.markAndEnqueue(seed, found.size, pixels, label, queue, 0)
                var head = 0
                // The bounds start inverted and close in as pixels are taken.
                var l = w; var t = h; var r = 0; var b = 0
                while (head < tail) {
                    val i = queue[head++]
                    val x = i % w
                    val y = i / w
                    l = min(l, x); t = min(t, y); r = max(r, x); b = max(b, y)
                    if (x > 0) tail = PixelOps.markAndEnqueue(i - 1, found.size, pixels, label, queue, tail)
                    if (x < w - 1) tail = PixelOps.markAndEnqueue(i + 1, found.size, pixels, label, queue, tail)
                    if (y > 0) tail = PixelOps.markAndEnqueue(i - w, found.size, pixels, label, queue, tail)
                    if (y < h - 1) tail = PixelOps.markAndEnqueue(i + w, found.size, pixels, label, queue, tail)
                }
                // Specks smaller than 1/2000 of the sheet are not stickers.
                if (tail >= max(4, w * h / 2000)) found.add(PixelRect(l, t, r + 1, b + 1))
            }
            // Rows: a sticker starting below the lowest bottom of the row so far starts the next row.
            val rows = ArrayList<MutableList<PixelRect>>()
            var rowBottom = -1
            for (rect in found.sortedBy { it.top }) {
                // Example: tops 0 (bottom 50), 10 (bottom 40) and 60 give rows [0, 10] and [60].
                if (rect.top >= rowBottom) rows.add(ArrayList())
                rows.last().add(rect)
                rowBottom = max(rowBottom, rect.bottom)
            }
            // ARGB_8888 keeps the alpha of the cleared pixels; the source bitmap is not changed.
            val sheet = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            sheet.setPixels(pixels, 0, w, 0, 0, w, h)
            // Within a row, stickers go left to right, which gives reading order.
            return sheet to rows.flatMap { row -> row.sortedBy { it.left } }
        }

        /**
         * PNG keeps the transparency splitSheet made; use closes the stream even when compress
         * throws.
         */
        fun savePng(bitmap: Bitmap, file: File) = file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        fun saveBitmap(bitmap: Bitmap, file: File) = savePng(bitmap, file)
    }
}

/** What the overlay shows of the active character: its pack, and the frame of each pose cut from its sheet. */
class CharacterAppearance(@JvmField val profile: CharacterPack, private val sheet: Bitmap?) {
    val current get() = profile

    /** Whether the overlay can animate the character: it has a sheet to cut poses from. */
    @JvmField val animated = sheet != null

    /** The overlay's pose as the pack's pose of the same name, else HELLO's frame. */
    fun frameFor(pose: Pose): BitmapWrapper? = frameFor(pose.type() ?: PoseType.HELLO)

    /** The pose's frame, or HELLO's when the pack has none for it; null when the pack has no sheet. */
    fun frameFor(pose: PoseType): BitmapWrapper? {
        // A pose without a frame falls back to HELLO. With no HELLO either, the whole sheet is
        // shown.
        val rect = (profile.frames[pose] ?: profile.frames[PoseType.HELLO]) as PixelRect?
        return sheet?.let { if (rect == null) BitmapWrapper(it) else BitmapWrapper(Bitmap.createBitmap(it, rect.left, rect.top, rect.width(), rect.height())) }
    }
}

/** The backup's pack JSON (CharacterPack.toJson) read back. */
object PackCodec {
    fun read(json: JSONObject): CharacterPack = AiMiHelpers.parsePersona(json)
    fun toPack(pack: CharacterPack) = pack
}

/** Loads a pack by id under the manager's lock (variant 1; the only one built). */
class PackLoadTask(private val host: CharacterManager, private val id: String, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> CharacterPack? {
    override suspend fun invoke(scope: CoroutineScope) = host.mutex.withLock { host.findPack(id) }
}

/** Saves a pack under the manager's lock and publishes the packs again. */
class PackSaveTask(private val host: CharacterManager, private val pack: CharacterPack, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * Writing and publishing under one lock means a reader never sees the new pack.json before the
     * packs are refreshed.
     */
    override suspend fun invoke(scope: CoroutineScope) = host.mutex.withLock { host.writePack(pack); host.refresh() }
}

/**
 * The frame editor's state: the frames being edited (pose -> box on the sheet), the selected pose and the drag in
 * progress. A press goes through GridDragMapper's rules ([cellSize] screen pixels per sheet pixel); a drag adds to
 * the offsets; the release moves or resizes the selected box.
 */
class FrameEditor(private val pack: CharacterPack, private val cellSize: Float) {
    val frames = NodeMap().apply { putAll(pack.frames) }
    var selected: PoseType? = PoseType.HELLO
    val dragAction = SnapshotState(DragAction.NONE)
    val dragRect = SnapshotState(null)
    val offsetX = SnapshotState(0f)
    val offsetY = SnapshotState(0f)

    fun press(x: Float, y: Float) = GridDragMapper(cellSize, frames, selected, 1, object : Consumer {
        override fun invoke(pose: Any?) = run { selected = pose as PoseType }
    }, dragAction, dragRect, offsetX, offsetY).invoke(PackedPoint(x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xFFFFFFFFL)))

    fun drag(dx: Float, dy: Float) {
        // Offsets build up in screen pixels until release.
        offsetX.value = offsetX.value as Float + dx
        offsetY.value = offsetY.value as Float + dy
    }

    fun release() {
        // Without a drag box, the release changes no frame.
        val rect = dragRect.value as PixelRect? ?: return
        // Converted to sheet pixels and rounded: an offset of 10 with cellSize 4 gives 2.5, which
        // rounds to 3.
        val dx = (offsetX.value as Float / cellSize).roundToInt()
        val dy = (offsetY.value as Float / cellSize).roundToInt()
        when (dragAction.value) {
            DragAction.MOVE -> frames[selected] = PixelRect(rect.left + dx, rect.top + dy, rect.right + dx, rect.bottom + dy)
            // Left and top stay fixed; right and bottom stay at least one pixel past them, so the
            // box is never empty.
            DragAction.RESIZE -> frames[selected] = PixelRect(rect.left, rect.top, max(rect.left + 1, rect.right + dx), max(rect.top + 1, rect.bottom + dy))
            else -> {}
        }
        dragAction.value = DragAction.NONE
    }

    /** The pack with the edited frames. */
    fun currentSheet(): CharacterPack = CharacterPack.copy(pack, null, null, 0, 0, LinkedHashMap(frames), 0, 191)
}
