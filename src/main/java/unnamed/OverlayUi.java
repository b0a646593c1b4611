/*
 * Static helpers and composables for a floating assistant overlay and its setup and frame-editing
 * screens, built on a Compose-style composer with remembered slots, restart groups and manual node
 * emission. OverlayContent reads the controller's UI state flow and the character appearance flow.
 * From them it derives a palette, an avatar pose, the bubble position and the bounds of the
 * response panel, then emits a dismiss scrim, orbiting action bubbles, the panel, the avatar, a
 * status pill and a toast, in that order. FrameAdjustScreen loads a character's sprite sheet into
 * remembered states shared with PoseSelector, FrameEditor and StickerDetectionPanel, whose
 * callbacks write back into those states. The rest are array-conversion helpers, a lock-free
 * segment-list walk, cached vector icons, selection-handle drawing and saved-state view model
 * lookup.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import dev.aim.apex.R;
import dev.aim.apex.overlay.ApexOverlayService;

import java.io.File;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import sun.misc.Unsafe;

public abstract class OverlayUi {
    public static LinkedEntry currentEntry;
    public static VectorIcon firstCachedIcon;
    public static VectorIcon secondCachedIcon;
    public static VectorIcon thirdCachedIcon;
    /**
     * Filled lazily by getCloseIcon on its first call and returned from then on; contentCopyIcon
     * and editIcon follow the same pattern with their own getters.
     */
    public static VectorIcon closeIcon;
    public static VectorIcon contentCopyIcon;
    public static VectorIcon editIcon;
    /**
     * Bias pair read by SelectionHandle: a handle judged to sit on the left gets RIGHT_ALIGN (+1)
     * and a right-side handle gets LEFT_ALIGN (-1).
     */
    public static final HorizontalBias LEFT_ALIGN = new HorizontalBias(-1.0F);
    public static final HorizontalBias RIGHT_ALIGN = new HorizontalBias(1.0F);
    /**
     * Shared zero-length result that collectionToArray hands back for every empty input, so
     * callers receive the same instance each time rather than a new array.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Identity sentinel that findSegment compares against a segment's next reference; when it is
     * seen, the walk stops and this object is returned in place of a segment.
     */
    public static final NamedSymbol CLOSED = new NamedSymbol("CLOSED", (byte) 3);
    public static final NamedSymbol REMOVED_TASK = new NamedSymbol("REMOVED_TASK", (byte) 3);
    public static final NamedSymbol CLOSED_EMPTY = new NamedSymbol("CLOSED_EMPTY", (byte) 3);
    public static final LinkedEntry EMPTY_ENTRY = new LinkedEntry(null, null, null);
    /**
     * Keys that savedStateHandlesVm uses in its extras map: the activity is stored under the first
     * two, and the intent extras under DEFAULT_ARGS_KEY.
     */
    public static final TaggedValue SAVED_STATE_OWNER_KEY = new TaggedValue((byte) 27);
    public static final TaggedValue VIEW_MODEL_OWNER_KEY = new TaggedValue((byte) 28);
    public static final TaggedValue DEFAULT_ARGS_KEY = new TaggedValue((byte) 26);
    public static final NamedSymbol NONE = new NamedSymbol("NONE", (byte) 3);
    public static final NamedSymbol PENDING = new NamedSymbol("PENDING", (byte) 3);

    // Holds a single element as itself and several elements as an ArrayList.
    public static final Object addToInlineList(Object current, Object element) {
        // An empty holder becomes the element itself, with no list allocated for the
        // single-element case.
        if (current == null) {
            return element;
        }
        // An element that is itself an ArrayList cannot be told apart from the list form, so a
        // later call appends into that element.
        if (current instanceof ArrayList) {
            ((ArrayList) current).add(element);
            return current;
        }
        // The second element switches to list form; capacity 4 leaves room for two more adds
        // before the list grows.
        ArrayList list = new ArrayList<>(4);
        list.add(current);
        list.add(element);
        return list;
    }

    public static final View requireView(NodeHandle handle) {
        // The node must be attached, and the detached case is reported through Checks.illegalState
        // before any layout node is looked up.
        if (!((ModifierNode) handle).node.attached) {
            Checks.illegalState("Cannot get View because the Modifier node is not currently attached.");
        }
        // The View is the owner of the layout node that the handle resolves to.
        return UiKt.requireOwner(NodeKt.requireLayoutNode(handle));
    }

    public static final Object[] collectionToArray(Collection collection) {
        // Dereferences the argument, so a null collection fails here before any other work.
        collection.getClass();
        // size() only sizes the first allocation; the loop below trusts the iterator and grows or
        // trims the array when the element count differs.
        int size = collection.size();
        Object[] emptyArray = OverlayUi.EMPTY_ARRAY;
        if (size == 0) {
            return emptyArray;
        }
        Iterator iterator = collection.iterator();
        // Covers a collection that reported a non-zero size but yields nothing; the shared empty
        // array is returned then too.
        if (!iterator.hasNext()) {
            return emptyArray;
        }
        Object[] result = new Object[size];
        int index = 0;
        while (true) {
            int next = index + 1;
            result[index] = iterator.next();
            // The array is full, so the result is exact unless the iterator still has elements.
            if (next >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }
                // Grows by about half: for next = 4, (4*3+1)>>>1 = 6, and for next = 10 it gives
                // 15.
                int newSize = next * 3 + 1 >>> 1;
                // newSize <= next happens only when next*3+1 overflows int; the size is then
                // capped at 2147483645, and an array already at that length cannot grow further.
                if (newSize <= next) {
                    newSize = 2147483645;
                    if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!iterator.hasNext()) {
                // The iterator ended before the array filled, so the copy is trimmed to the next
                // elements actually written; for example, 3 elements from a size of 5 give a
                // length-3 array.
                return Arrays.copyOf(result, next);
            }
            index = next;
        }
    }

    /**
     * Follows the toArray(T[]) contract: the target is filled in place when the reported size
     * fits, otherwise a new array of the target's component type is allocated, and growth or
     * trimming works as in collectionToArray.
     */
    public static final Object[] collectionToTypedArray(Collection collection, Object[] target) {
        collection.getClass();
        // Both arguments are dereferenced up front, so a null collection or null target throws
        // immediately.
        target.getClass();
        int size = collection.size();
        int index = 0;
        if (size == 0) {
            // For an empty collection the target comes back with slot 0 nulled, which marks the
            // end of the data for callers that passed a longer array.
            if (target.length > 0) {
                target[0] = null;
                return target;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                // Reusing the target only when size <= target.length keeps the caller's array
                // whenever it can hold everything.
                if (size <= target.length) {
                    result = target;
                } else {
                    // Reflection builds an array of the exact runtime component type, so a
                    // String[] target yields a String[] result.
                    Object created = Array.newInstance(target.getClass().getComponentType(), size);
                    created.getClass();
                    result = (Object[]) created;
                }
                while (true) {
                    int next = index + 1;
                    result[index] = iterator.next();
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // When the caller's array had spare room, a null is written right after
                        // the last element; for example, 2 elements in a length-5 target leave
                        // target[2] null.
                        if (result == target) {
                            target[next] = null;
                            return target;
                        }
                        // A grown or newly allocated array is trimmed to the elements written
                        // instead of being null-terminated.
                        return Arrays.copyOf(result, next);
                    }
                    index = next;
                }
            }
            // Reached when size() was non-zero but the iterator was empty; the target is treated
            // as an empty result.
            if (target.length > 0) {
                target[0] = null;
            }
        }
        return target;
    }

    /**
     * The long packs two floats, x in the high 32 bits and y in the low 32 bits, as raw int bits.
     */
    public static String cornerRadiusToString(long packed) {
        int xBits = (int) (packed >> 32);
        float x = Float.intBitsToFloat(xBits);
        int yBits = (int) (packed & 0xffffffffL);
        // Equal halves print the one-value circular form; for example, x = y = 4 gives
        // CornerRadius.circular(...) with a single formatted number, while x = 4, y = 2 prints
        // both values in the elliptical form.
        if (x == Float.intBitsToFloat(yBits)) {
            return "CornerRadius.circular(" + MaterialKit.formatDecimal(Float.intBitsToFloat(xBits)) + ")";
        }
        return "CornerRadius.elliptical(" + MaterialKit.formatDecimal(Float.intBitsToFloat(xBits)) + ", " + MaterialKit.formatDecimal(Float.intBitsToFloat(yBits)) + ")";
    }

    public static CompletableTask newCompletable() {
        CompletableTask task = new CompletableTask(true);
        // Initialising with a null parent leaves the task standalone, so it is not attached to any
        // parent job.
        task.initParentJob(null);
        return task;
    }

    /**
     * Emits the whole overlay. The root box holds, in order: a full-screen scrim, one bubble per
     * quick action, the response panel when a response exists, the avatar, a status pill and a
     * toast. Bubble, panel and avatar positions all come from the same uiState snapshot, the local
     * drag offset and the remembered expansion animatable, so they move together.
     */
    public static final void OverlayContent(ChatViewModel controller, OverlayMetrics metrics, boolean systemDark, MutableFlowState appearanceFlow, UiComposer composer, int changed) {
        TaggedValue rectangleShape = EffectsKt.RECTANGLE_SHAPE;
        UnitValue unitKey = UnitValue.INSTANCE;
        BoxAlignment boxAlignment = Alignments.boxAlignment;
        SentinelKey empty = ComposerCompanion.EMPTY;
        controller.getClass();
        composer.startRestartGroup(-734643333);
        // Each parameter owns a 3-bit group: controller at shift 0, metrics at 3, systemDark at 6
        // and appearanceFlow at 9. Each group gets 4 when the composer reports a change and 2
        // otherwise, ORed over whatever the caller passed in changed.
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2) | (composer.changed(metrics) ? 32 : 16) | (composer.changedBoolean(systemDark) ? 256 : 128) | (composer.changedInstance(appearanceFlow) ? 2048 : 1024);
        // 0x493 picks bit 0 plus the unchanged bit (2) of each of the four groups. It equals 1170
        // only when every group reads unchanged and bit 0 is clear, and only then may the composer
        // skip the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            MutableValueState uiState = StateKt.collectAsState(controller.uiState, composer, 0);
            // dirty >> 9 & 0xe moves appearanceFlow's change bits down into the slot of
            // collectAsState's first parameter.
            ValueState appearance = StateKt.collectAsState(appearanceFlow, composer, dirty >> 9 & 0xe);
            ChatTheme theme = controller.settings.theme;
            int accentColor = controller.settings.accentColor;
            // (dirty & 0x380) == 256 means systemDark's group read changed. Together with the
            // theme ordinal and accent colour checks, this decides whether the remembered palette
            // must be rebuilt.
            boolean paletteChanged = (dirty & 0x380) == 256 | composer.changedInt(theme.ordinal()) | composer.changedInt(accentColor);
            Object paletteSlot = composer.rememberedValue();
            // The palette is recomputed on first composition, when the slot is still empty, or
            // when any of its three inputs changes; otherwise the remembered instance is reused.
            if (paletteChanged || paletteSlot == empty) {
                int ordinal = theme.ordinal();
                OverlayPalette base;
                // Ordinal 0 builds a palette from white and mono colours, ordinal 1 switches on
                // systemDark, and ordinals 2 and 3 build fixed palettes that ignore the system
                // setting.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                // Any other ordinal goes to Errors.noWhenBranchMatched.
                                Errors.noWhenBranchMatched();
                                return;
                            }
                            long panelBackground = ColorKt.argb(4279113256L);
                            long contentColor = ColorKt.argb(4293916415L);
                            long mutedText = ColorKt.argb(3433018582L);
                            long surfaceColor = ColorKt.argb(4279640378L);
                            long accentContainer = PaletteColors.pastelHighlight;
                            long accent = ColorKt.argb(4281244671L);
                            long onAccent = ColorValues.WHITE;
                            long borderColor = ColorKt.argb(3424834542L);
                            long fieldColor = ColorKt.argb(4279904066L);
                            long highlight = PaletteColors.nightHighlight;
                            long shadowColor = ColorValues.BLACK;
                            long scrimColor = PaletteColors.scrimColor;
                            base = new OverlayPalette(panelBackground, contentColor, mutedText, surfaceColor, accentContainer, accent, onAccent, borderColor, fieldColor, highlight, shadowColor, scrimColor);
                        } else {
                            long panelBackground = ColorKt.argb(4294967295L);
                            long contentColor = PaletteColors.pastelContent;
                            long mutedText = ColorKt.argb(3427425144L);
                            long surfaceColor = ColorKt.argb(4294967295L);
                            long accent = PaletteColors.pastelAccent;
                            long onAccent = ColorValues.WHITE;
                            long borderColor = ColorKt.argb(3004662519L);
                            long fieldColor = ColorKt.argb(4293916415L);
                            long highlight = PaletteColors.pastelHighlight;
                            base = new OverlayPalette(panelBackground, contentColor, mutedText, surfaceColor, accent, accent, onAccent, borderColor, fieldColor, highlight, contentColor, 0L, 2048);
                        }
                    } else if (systemDark) {
                        long panelBackground = ColorKt.argb(4280167224L);
                        long contentColor = PaletteColors.lightText;
                        long accent = PaletteColors.accentDark;
                        // Muted text and highlight here are the accent at reduced alpha (0.75 and
                        // 0.5), so they follow PaletteColors.accentDark rather than holding their
                        // own colours.
                        long mutedText = ColorValues.withAlpha(0.75F, accent);
                        long surfaceColor = ColorKt.argb(4280694856L);
                        long accentContainer = PaletteColors.accentContainerDark;
                        long onAccent = PaletteColors.darkText;
                        long borderColor = ColorKt.argbInt(1723850230);
                        long fieldColor = ColorKt.argb(4280958288L);
                        long highlight = ColorValues.withAlpha(0.5F, accent);
                        long scrimColor = PaletteColors.scrimColor;
                        base = new OverlayPalette(panelBackground, contentColor, mutedText, surfaceColor, accentContainer, accent, onAccent, borderColor, fieldColor, highlight, 0L, scrimColor, 1024);
                    } else {
                        long panelBackground = ColorKt.argb(4294441983L);
                        long contentColor = PaletteColors.darkText;
                        long accent = PaletteColors.accentLight;
                        long mutedText = ColorValues.withAlpha(0.72F, accent);
                        long surfaceColor = ColorKt.argb(4294967295L);
                        long onAccent = PaletteColors.lightText;
                        long borderColor = ColorKt.argbInt(1714314120);
                        long fieldColor = ColorKt.argb(4293916155L);
                        long highlight = ColorValues.withAlpha(0.4F, accent);
                        base = new OverlayPalette(panelBackground, contentColor, mutedText, surfaceColor, accent, accent, onAccent, borderColor, fieldColor, highlight, 0L, 0L, 3072);
                    }
                } else {
                    long background = ColorValues.WHITE;
                    long content = PaletteColors.monoContent;
                    long mutedText = ColorKt.argb(3428144463L);
                    long onAccent = PaletteColors.monoOnAccent;
                    long borderColor = ColorKt.argbInt(856295946);
                    long fieldColor = PaletteColors.monoField;
                    long shadowColor = ColorValues.BLACK;
                    // In this palette, content doubles as accent and accent container, and the
                    // on-accent colour doubles as highlight.
                    base = new OverlayPalette(background, content, mutedText, background, content, content, onAccent, borderColor, fieldColor, onAccent, shadowColor, 0L, 2048);
                }
                // An accentColor of 0 means no custom accent, and the theme's base palette is used
                // unchanged.
                if (accentColor == 0) {
                    paletteSlot = base;
                } else {
                    // A custom accent replaces only the accent-derived slots, and the backgrounds,
                    // text, field, shadow and scrim come from the base palette. For example, in a
                    // dark theme the container is a darkened accent and the border is the accent
                    // at 0.7 alpha; in a light theme the container is the accent itself and the
                    // border uses 0.8 alpha.
                    long accentBase = ColorKt.argbInt(accentColor);
                    boolean dark = ThemeKt.isDarkTheme(theme, systemDark);
                    // Alpha is forced to 1 so a translucent stored colour still gives an opaque
                    // accent, and contentColorFor picks the on-accent colour from that opaque
                    // value.
                    long accent = ColorValues.withAlpha(1.0F, accentBase);
                    long onAccent = ThemeKt.contentColorFor(accent);
                    long accentContainer = dark ? ThemeKt.darken(accent) : accent;
                    long borderColor = ColorValues.withAlpha(dark ? 0.7F : 0.8F, accent);
                    long panelBackground = base.panelBackground;
                    long contentColor = base.contentColor;
                    long mutedText = base.mutedText;
                    long surfaceColor = base.surfaceColor;
                    long fieldColor = base.fieldColor;
                    long shadowColor = base.shadowColor;
                    long scrimColor = base.scrimColor;
                    paletteSlot = new OverlayPalette(panelBackground, contentColor, mutedText, surfaceColor, accentContainer, accent, onAccent, borderColor, fieldColor, accent, shadowColor, scrimColor);
                }
                composer.updateRememberedValue(paletteSlot);
            }
            OverlayPalette palette = (OverlayPalette) paletteSlot;
            UnitDensity density = (UnitDensity) composer.consume(Locals.DENSITY);
            boolean dragging = ((OverlayUiState) uiState.getValue()).dragging;
            // The expansion animatable starts at 0 and is created once per composition slot; the
            // effect below drives it, and it later fades the scrim, panel and pill and scales the
            // avatar.
            Object expandSlot = composer.rememberedValue();
            if (expandSlot == empty) {
                expandSlot = CoreKt.animatableOf(0.0F);
                composer.updateRememberedValue(expandSlot);
            }
            FloatAnimatable expansion = (FloatAnimatable) expandSlot;
            Boolean expanded = ((OverlayUiState) uiState.getValue()).expanded;
            // The expand effect is rebuilt when the dragging flag, the state holder or the
            // animatable changes. launchedEffect is keyed on expanded, so it restarts whenever
            // expansion is toggled.
            boolean expandChanged = composer.changedBoolean(dragging) | composer.changed(uiState) | composer.changedInstance(expansion);
            Object expandEffectSlot = composer.rememberedValue();
            if (expandChanged || expandEffectSlot == empty) {
                expandEffectSlot = new ExpandEffect(dragging, expansion, uiState, null, (byte) 0);
                composer.updateRememberedValue(expandEffectSlot);
            }
            EffectsKt.launchedEffect(composer, (Function2) expandEffectSlot, expanded);
            Object doneSlot = composer.rememberedValue();
            if (doneSlot == empty) {
                // showingDone is a local flag that, while true, overrides every status-derived
                // pose with Pose.DONE.
                doneSlot = SnapshotKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(doneSlot);
            }
            ValueState showingDone = (MutableValueState) doneSlot;
            ToastMessage toast = ((OverlayUiState) uiState.getValue()).toast;
            Long toastId = toast != null ? Long.valueOf(toast.id) : null;
            boolean stateChanged = composer.changed(uiState);
            Object doneEffectSlot = composer.rememberedValue();
            if (stateChanged || doneEffectSlot == empty) {
                // Keyed on the toast id below, so each new toast restarts this effect with the
                // same uiState and flag.
                doneEffectSlot = new StateEffect(uiState, showingDone, null, (byte) 15);
                composer.updateRememberedValue(doneEffectSlot);
            }
            EffectsKt.launchedEffect(composer, (Function2) doneEffectSlot, toastId);
            OverlayUiState current = (OverlayUiState) uiState.getValue();
            boolean done = (Boolean) showingDone.getValue();
            current.getClass();
            Pose pose;
            // Pose priority: done, then listening, then confirmation (status or
            // ConfirmationResponse), then error (status or ErrorResponse), then thinking, then
            // responding or an AnswerResponse (which uses the state's speakingPose), and HELLO for
            // anything else. For example, a THINKING status with an ErrorResponse still yields
            // OOPS, because the error check comes first.
            if (done) {
                pose = Pose.DONE;
            } else {
                AssistantStatus status = current.status;
                if (status == AssistantStatus.LISTENING) {
                    pose = Pose.LISTENING;
                } else if (status != AssistantStatus.ACTION_CONFIRMATION) {
                    ResponseContent currentResponse = current.response;
                    if (!(currentResponse instanceof ConfirmationResponse)) {
                        if (status != AssistantStatus.ERROR && !(currentResponse instanceof ErrorResponse)) {
                            if (status == AssistantStatus.THINKING) {
                                pose = Pose.THINKING;
                            } else if (status != AssistantStatus.RESPONDING && !(currentResponse instanceof AnswerResponse)) {
                                pose = Pose.HELLO;
                            } else {
                                pose = current.speakingPose;
                            }
                        } else {
                            pose = Pose.OOPS;
                        }
                    } else {
                        pose = Pose.CONFIRM;
                    }
                } else {
                    pose = Pose.CONFIRM;
                }
            }
            float bubbleSize = controller.bubbleSize(metrics);
            float actionSize = controller.actionSize();
            OrbitLayout orbitLayout = ((OverlayUiState) uiState.getValue()).orbitLayout;
            ScreenSide side = ((OverlayUiState) uiState.getValue()).side;
            int actionCount = ((OverlayUiState) uiState.getValue()).actions.size();
            orbitLayout.getClass();
            side.getClass();
            // Offsets are relative to the bubble centre, one per action slot for the current orbit
            // layout, radius and screen side.
            ArrayList offsets = CoreKt.bubbleOffsets(orbitLayout, actionCount, controller.orbitRadius(metrics), side);
            Iterator offsetIterator = offsets.iterator();
            Float maxOffset;
            // With no actions there are no offsets, and the largest vertical offset falls back to
            // 0.
            if (!offsetIterator.hasNext()) {
                maxOffset = null;
            } else {
                float largest = ((Vec2) offsetIterator.next()).y;
                while (offsetIterator.hasNext()) {
                    largest = Math.max(largest, ((Vec2) offsetIterator.next()).y);
                }
                maxOffset = largest;
            }
            float maxOffsetValue;
            if (maxOffset != null) {
                maxOffsetValue = maxOffset;
            } else {
                maxOffsetValue = 0.0F;
            }
            float halfBubble = bubbleSize / 2.0F;
            // reach is the larger of the lowest action offset and half the bubble, so the bubble
            // itself always counts. For example, a 120 px bubble with a largest offset of 40 gives
            // reach 60.
            float reach = maxOffsetValue < halfBubble ? halfBubble : maxOffsetValue;
            // actionSize is in dp and converted here, while bubbleSize and the offsets are already
            // in pixels. extent is how far below the centre the cluster reaches, and it later
            // places the toast.
            float extent = density.toPx(actionSize / 2.0F) + reach;
            Object draggingSlot = composer.rememberedValue();
            if (draggingSlot == empty) {
                draggingSlot = SnapshotKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(draggingSlot);
            }
            // Local drag flag, separate from uiState.dragging; it switches the avatar's motion to
            // snapping and hides the action bubbles and status pill during a drag.
            MutableValueState bubbleDragging = (MutableValueState) draggingSlot;
            Object offsetSlot = composer.rememberedValue();
            if (offsetSlot == empty) {
                // Accumulated drag delta packed as two floats (x high, y low), starting at zero;
                // it is added to the stored position so the bubble follows the finger before the
                // controller commits a new position.
                offsetSlot = SnapshotKt.mutableStateOf(new PackedOffset(0L));
                composer.updateRememberedValue(offsetSlot);
            }
            MutableValueState dragOffset = (MutableValueState) offsetSlot;
            Object heightSlot = composer.rememberedValue();
            if (heightSlot == empty) {
                // Starts at 200 dp in pixels until HeightRecorder stores the panel's measured
                // height, which the next floating-panel layout then uses.
                float initialHeight = density.toPx(200.0F);
                MutableFloat createdHeight = new MutableFloat(initialHeight);
                composer.updateRememberedValue(createdHeight);
                heightSlot = createdHeight;
            }
            MutableFloat panelHeight = (MutableFloat) heightSlot;
            float positionX = ((OverlayUiState) uiState.getValue()).position.x;
            // High 32 bits hold the x delta and low 32 bits the y delta. For example, a drag of
            // (15, -30) on a stored position (500, 900) gives a centre of (515, 870).
            float centerX = Float.intBitsToFloat((int) (((PackedOffset) dragOffset.getValue()).packed >> 32)) + positionX;
            float positionY = ((OverlayUiState) uiState.getValue()).position.y;
            float centerY = Float.intBitsToFloat((int) (((PackedOffset) dragOffset.getValue()).packed & 0xffffffffL)) + positionY;
            Vec2 bubbleCenter = new Vec2(centerX, centerY);
            ResponseContent response = ((OverlayUiState) uiState.getValue()).response;
            // The tail size, 72% of the bubble, sets the room left above the panel, the anchor
            // inset and the panel's top padding.
            float tailSize = bubbleSize * 0.72F;
            PanelBounds panel;
            if (response != null) {
                // Full-screen mode spans the safe width minus 8 dp margins and fills down to the
                // lower of the safe bottom and the keyboard top. For example, with a safe area
                // from 0 to 1080 and a 20 px margin, the panel is 1040 px wide at x = 20.
                if (((OverlayUiState) uiState.getValue()).fullScreen) {
                    ScreenSide panelSide = ((OverlayUiState) uiState.getValue()).side;
                    ScreenRect safeArea = ((OverlayUiState) uiState.getValue()).safeArea;
                    int screenHeight = ((OverlayUiState) uiState.getValue()).screenHeight;
                    int keyboardHeight = ((OverlayUiState) uiState.getValue()).keyboardHeight;
                    float margin = density.toPx(8.0F);
                    panelSide.getClass();
                    safeArea.getClass();
                    int right = safeArea.right;
                    int left = safeArea.left;
                    float width = right - left - 2.0F * margin;
                    float panelLeft = left + margin;
                    // The top leaves 0.75 of the tail below the safe top margin, so the avatar has
                    // room above the panel.
                    float panelTop = tailSize * 0.75F + (safeArea.top + margin);
                    float bottomLimit = Math.min((float) safeArea.bottom, (float) (screenHeight - keyboardHeight)) - margin;
                    // The anchor sits 0.6 tail sizes in from the panel edge on the bubble's screen
                    // side and 0.32 tail sizes above the top; the avatar animates to it while a
                    // response is shown.
                    float anchorX = panelSide == ScreenSide.RIGHT ? panelLeft + width - 0.6F * tailSize : 0.6F * tailSize + panelLeft;
                    float available = bottomLimit - panelTop;
                    // Height never drops below one tail size, even when the keyboard leaves less
                    // room.
                    float height = available < tailSize ? tailSize : available;
                    Vec2 anchor = new Vec2(anchorX, panelTop - 0.32F * tailSize);
                    panel = new PanelBounds(panelLeft, panelTop, width, height, anchor);
                } else {
                    Vec2 position = ((OverlayUiState) uiState.getValue()).position;
                    ScreenSide panelSide = ((OverlayUiState) uiState.getValue()).side;
                    ScreenRect safeArea = ((OverlayUiState) uiState.getValue()).safeArea;
                    int screenHeight = ((OverlayUiState) uiState.getValue()).screenHeight;
                    int keyboardHeight = ((OverlayUiState) uiState.getValue()).keyboardHeight;
                    float preferredWidth = density.toPx(340.0F);
                    float measuredHeight = panelHeight.floatValue();
                    float margin = density.toPx(12.0F);
                    position.getClass();
                    panelSide.getClass();
                    safeArea.getClass();
                    int right = safeArea.right;
                    int left = safeArea.left;
                    // A floating panel is 340 dp wide unless the safe area minus two 12 dp margins
                    // is narrower. It is centred on the bubble and clamped so both edges stay
                    // inside the margins.
                    float width = Math.min(preferredWidth, right - left - 2.0F * margin);
                    float panelLeft = MathKt.coerceIn(position.x - width / 2.0F, left + margin, right - margin - width);
                    float bottomLimit = Math.min((float) safeArea.bottom, (float) (screenHeight - keyboardHeight)) - margin;
                    float topLimit = tailSize * 0.75F + (safeArea.top + margin);
                    float available = bottomLimit - topLimit;
                    if (available < tailSize) {
                        available = tailSize;
                    }
                    // maxHeight becomes the smaller of the available height and 78% of the safe
                    // height. For example, with 1500 px available and a 2000 px safe height, the
                    // cap is 1500.
                    float maxHeight = safeArea.height() * 0.78F;
                    if (!(available > maxHeight)) {
                        maxHeight = available;
                    }
                    // The last measured content height, capped at maxHeight, decides how far down
                    // the panel may sit.
                    float shownHeight = measuredHeight > maxHeight ? maxHeight : measuredHeight;
                    float wantedTop = position.y - tailSize / 2.0F;
                    float lowestTop = bottomLimit - shownHeight;
                    // The wanted top is the bubble y minus half a tail, clamped between topLimit
                    // and bottomLimit - shownHeight. The upper bound is raised to topLimit when
                    // lower, so the range never inverts. For example, with bottomLimit 1800,
                    // shownHeight 600 and a wanted top of 1500, the top becomes 1200.
                    float panelTop = MathKt.coerceIn(wantedTop, topLimit, lowestTop < topLimit ? topLimit : lowestTop);
                    float anchorX = panelSide == ScreenSide.RIGHT ? panelLeft + width - 0.6F * tailSize : 0.6F * tailSize + panelLeft;
                    Vec2 anchor = new Vec2(anchorX, panelTop - 0.32F * tailSize);
                    // The height passed on is the cap, not the measured height; the panel uses it
                    // as the upper bound of heightIn so its content can wrap below it.
                    panel = new PanelBounds(panelLeft, panelTop, width, maxHeight, anchor);
                }
            } else {
                panel = null;
            }
            Vec2 target;
            if (panel != null) {
                // With a panel the avatar heads to the panel anchor, otherwise to the bubble
                // centre.
                target = panel.anchor;
            } else {
                target = bubbleCenter;
            }
            FloatAnimSpec moveSpec;
            // Springs are used only when neither drag flag is set; during a drag, SnapSpec makes
            // the avatar jump straight to each new target so it tracks the finger.
            if (!(Boolean) bubbleDragging.getValue() && !dragging) {
                moveSpec = CoreKt.spring(0.85F, 380.0F, null, 4);
            } else {
                moveSpec = new SnapSpec();
            }
            ValueState animatedX = AnimateKt.animateFloat(target.x, moveSpec, "cx", composer);
            ValueState animatedY = AnimateKt.animateFloat(target.y, moveSpec, "cy", composer);
            // The avatar shrinks to 0.72 while a panel is shown. The scale snaps only on the
            // state's dragging flag, not on the local bubble drag.
            ValueState animatedScale = AnimateKt.animateFloat(panel != null ? 0.72F : 1.0F, dragging ? new SnapSpec() : CoreKt.spring(0.85F, 380.0F, null, 4), "scale", composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            LayoutPolicy rootPolicy = BoxKt.boxPolicy(boxAlignment, false);
            int rootKeyHash = composer.compoundKeyHash;
            LocalMap rootLocals = composer.currentLocalMap();
            UiModifier rootModifier = ComposeUtilsKt.materialize(composer, fillMaxSize);
            UiNode.Companion.getClass();
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            // Node emission order: create the node when inserting or reuse the existing one, then
            // set the measure policy, locals, key hash and modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateKt.updateNode(composer, UiNodeSetters.SET_POLICY, rootPolicy);
            StateKt.updateNode(composer, UiNodeSetters.SET_LOCALS, rootLocals);
            NodeLambda setKeyHash = UiNodeSetters.SET_KEY_HASH;
            // The key hash is rewritten only on insert or when the remembered value differs, which
            // avoids an update on every recomposition.
            if (composer.inserting || !CoreKt.areEqual(composer.rememberedValue(), rootKeyHash)) {
                InlineHelpers.setKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            StateKt.updateNode(composer, UiNodeSetters.SET_MODIFIER, rootModifier);
            boolean scrimChanged = composer.changedInstance(expansion);
            Object scrimLayerSlot = composer.rememberedValue();
            if (scrimChanged || scrimLayerSlot == empty) {
                scrimLayerSlot = new FadeLayerBlock(expansion, (byte) 0);
                composer.updateRememberedValue(scrimLayerSlot);
            }
            // The scrim is black at 0.24 alpha while a response is shown and 0.06 otherwise, with
            // its layer faded by the expansion value through FadeLayerBlock variant 0.
            UiModifier scrim = androidx.compose.foundation.ScrollBackgroundClickable.background(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(fillMaxSize, (Function1) scrimLayerSlot),
                    ColorValues.withAlpha(response != null ? 0.24F : 0.06F, ColorValues.BLACK), rectangleShape);
            boolean controllerChanged = composer.changedInstance(controller);
            Object dismissSlot = composer.rememberedValue();
            if (controllerChanged || dismissSlot == empty) {
                dismissSlot = new DismissPointerHandler(controller, (byte) 3);
                composer.updateRememberedValue(dismissSlot);
            }
            // Keyed on Unit, so the pointer handler stays installed across recompositions; only a
            // new controller instance rebuilds the remembered handler.
            BoxKt.Box(PointerKt.pointerInput(scrim, unitKey, (PointerInputEventHandler) dismissSlot), composer, 0);
            composer.startReplaceGroup(778100690);
            Iterator actionIterator = ((OverlayUiState) uiState.getValue()).actions.iterator();
            int actionIndex = 0;
            while (actionIterator.hasNext()) {
                Object item = actionIterator.next();
                int nextIndex = actionIndex + 1;
                // The index is checked for int overflow before use, as indexed iteration requires.
                if (actionIndex < 0) {
                    CoreKt.throwIndexOverflow();
                    throw null;
                }
                QuickAction action = (QuickAction) item;
                Vec2 offset = (Vec2) ListKt.getOrNull(actionIndex, offsets);
                // getOrNull skips any action that has no matching offset, for example when the
                // state holds more actions than the layout produced.
                if (offset != null) {
                    float actionX = bubbleCenter.x + offset.x;
                    float actionY = bubbleCenter.y + offset.y;
                    Vec2 actionPosition = new Vec2(actionX, actionY);
                    boolean actionsVisible;
                    // Bubbles show only while expanded, with no response and no local drag, but
                    // they are still composed while hidden so they keep their state and can
                    // animate.
                    if (((OverlayUiState) uiState.getValue()).expanded && response == null && !(Boolean) bubbleDragging.getValue()) {
                        actionsVisible = true;
                    } else {
                        actionsVisible = false;
                    }
                    boolean clickChanged = composer.changedInstance(controller) | composer.changed(action);
                    Object clickSlot = composer.rememberedValue();
                    if (clickChanged || clickSlot == empty) {
                        // The click handler is remembered per controller and action, so an
                        // unchanged action keeps the same lambda instance.
                        clickSlot = new ActionClickHandler(controller, action, (byte) 0);
                        composer.updateRememberedValue(clickSlot);
                    }
                    ActionBubbleKt.ActionBubble(action, actionPosition, bubbleCenter, actionIndex, actionsVisible, dragging, palette, actionSize, (Function0) clickSlot, composer, 0);
                }
                actionIndex = nextIndex;
            }
            composer.end(false);
            if (response != null && panel != null) {
                composer.startReplaceGroup(-1648073637);
                // Panel bounds are in pixels and are converted to dp for the size modifiers.
                float panelHeightDp = density.toDp(panel.height);
                EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                boolean panelChanged = composer.changed(panel);
                Object panelOffsetSlot = composer.rememberedValue();
                if (panelChanged || panelOffsetSlot == empty) {
                    panelOffsetSlot = new PanelOffsetBlock(panel, (byte) 3);
                    composer.updateRememberedValue(panelOffsetSlot);
                }
                UiModifier positioned = androidx.compose.foundation.layout.SizeKt.width(androidx.compose.foundation.layout.PaddingKt.offset((Function1) panelOffsetSlot),
                        density.toDp(panel.width));
                UiModifier sized;
                if (((OverlayUiState) uiState.getValue()).fullScreen) {
                    // Full screen fixes the height; a floating panel uses heightIn from 0 to the
                    // cap so it wraps its content.
                    sized = androidx.compose.foundation.layout.SizeKt.height(modifierRoot, panelHeightDp);
                } else {
                    sized = androidx.compose.foundation.layout.SizeKt.heightIn(modifierRoot, 0.0F, panelHeightDp, 1);
                }
                UiModifier panelModifier = positioned.then(sized);
                boolean panelLayerChanged = composer.changedInstance(expansion);
                Object panelLayerSlot = composer.rememberedValue();
                if (panelLayerChanged || panelLayerSlot == empty) {
                    panelLayerSlot = new FadeLayerBlock(expansion, (byte) 2);
                    composer.updateRememberedValue(panelLayerSlot);
                }
                long shadow;
                // The layer (faded by expansion variant 2) goes first, then the 14 shadow, the
                // rounded 20 clip, the background and the 1.5 border, so the shadow and border
                // follow the clipped shape.
                UiModifier decorated = CoreKt.border(androidx.compose.foundation.ScrollBackgroundClickable.background(UiKt.clip(ThemeKt.shadow(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(panelModifier,
                        (Function1) panelLayerSlot), 14.0F, ShapesKt.rounded(20.0F), false, shadow = palette.shadowColor, shadow), ShapesKt.rounded(20.0F)), palette.panelBackground, rectangleShape), 1.5F, palette.borderColor,
                        ShapesKt.rounded(20.0F));
                Object consumeSlot = composer.rememberedValue();
                if (consumeSlot == empty) {
                    consumeSlot = ConsumeTapsHandler.INSTANCE;
                    composer.updateRememberedValue(consumeSlot);
                }
                // The shared ConsumeTapsHandler, keyed on Unit, is installed on the decorated
                // panel.
                UiModifier tapConsuming = PointerKt.pointerInput(decorated, unitKey, (PointerInputEventHandler) consumeSlot);
                Object heightRecorderSlot = composer.rememberedValue();
                if (heightRecorderSlot == empty) {
                    heightRecorderSlot = new HeightRecorder(panelHeight, (byte) 1);
                    composer.updateRememberedValue(heightRecorderSlot);
                }
                // onSizeChanged feeds HeightRecorder, which writes the measured size into
                // panelHeight; that value feeds shownHeight on the next pass. The padding leaves
                // 0.4 of a tail at the top.
                UiModifier panelContentModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.ui.layout.LayoutModifiers.onSizeChanged(tapConsuming, (Function1) heightRecorderSlot), 0.0F,
                        density.toDp(tailSize * 0.4F), 0.0F, 0.0F, 13);
                LayoutPolicy panelPolicy = BoxKt.boxPolicy(boxAlignment, false);
                int panelKeyHash = composer.compoundKeyHash;
                LocalMap panelLocals = composer.currentLocalMap();
                UiModifier panelMaterialized = ComposeUtilsKt.materialize(composer, panelContentModifier);
                UiNode.Companion.getClass();
                NodeFactory panelFactory = UiNodeSetters.CONSTRUCTOR;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(panelFactory);
                } else {
                    composer.useNode();
                }
                StateKt.updateNode(composer, UiNodeSetters.SET_POLICY, panelPolicy);
                StateKt.updateNode(composer, UiNodeSetters.SET_LOCALS, panelLocals);
                NodeLambda panelSetKeyHash = UiNodeSetters.SET_KEY_HASH;
                if (composer.inserting || !CoreKt.areEqual(composer.rememberedValue(), panelKeyHash)) {
                    InlineHelpers.setKeyHash(panelKeyHash, composer, panelKeyHash, panelSetKeyHash);
                }
                StateKt.updateNode(composer, UiNodeSetters.SET_MODIFIER, panelMaterialized);
                ProvidableLocal fullScreenLocal = PanelLocals.FULL_SCREEN_CONTROL;
                boolean fullScreen = ((OverlayUiState) uiState.getValue()).fullScreen;
                boolean toggleChanged = composer.changedInstance(controller);
                Object toggleSlot = composer.rememberedValue();
                if (toggleChanged || toggleSlot == empty) {
                    // A bound reference to onToggleFullScreen, remembered per controller instance.
                    MethodReference reference = new MethodReference(0, controller, ChatViewModel.class, "onToggleFullScreen", "onToggleFullScreen()V", 0, (byte) 9);
                    composer.updateRememberedValue(reference);
                    toggleSlot = reference;
                }
                Function0 toggleFullScreen = (Function0) (FunctionReference) toggleSlot;
                // The panel content reads the toggle callback and the current full-screen flag
                // through the FULL_SCREEN_CONTROL local instead of parameters.
                UiKt.provideLocal(fullScreenLocal.provides(new FullScreenControl(toggleFullScreen, fullScreen)), CoreKt.composableLambda(-554601036, new ResponsePanelContent(response, controller, palette, panelHeightDp, uiState), composer), composer, 56);
                // The first end closes the panel node and the second closes its replace group.
                composer.end(true);
                composer.end(false);
            } else {
                // The empty group keeps the group structure matching whichever branch ran, so slot
                // positions stay aligned between compositions.
                composer.startReplaceGroup(-1646610995);
                composer.end(false);
            }
            // The upper clamp of 1.05 lets a spring overshoot show through by up to 5%.
            float progress = MathKt.coerceIn(((Number) expansion.currentValue()).floatValue(), 0.0F, 1.05F);
            float avatarX = ((Number) animatedX.getValue()).floatValue();
            float avatarY = ((Number) animatedY.getValue()).floatValue();
            // Scale is 0.85 at progress 0 and 1.0 at progress 1, times the animated scale; for
            // example, fully expanded with a panel gives 1.0 × 0.72 = 0.72.
            float avatarScale = (0.15F * progress + 0.85F) * ((Number) animatedScale.getValue()).floatValue();
            float clampedProgress = MathKt.coerceIn(progress, 0.0F, 1.0F);
            float anchorDistance = ((OverlayUiState) uiState.getValue()).anchorX - ((Number) animatedX.getValue()).floatValue();
            // The shift shrinks linearly to zero as progress goes from 0 to 1. For example, at
            // progress 0.25 with anchorX 40 px right of the avatar, the shift is 30 px.
            float anchorShift = (1.0F - MathKt.coerceIn(progress, 0.0F, 1.0F)) * anchorDistance;
            boolean showHint = !dragging && ((OverlayUiState) uiState.getValue()).expanded && !(Boolean) bubbleDragging.getValue();
            boolean busy;
            // Busy only while thinking or listening.
            if (((OverlayUiState) uiState.getValue()).status != AssistantStatus.THINKING && ((OverlayUiState) uiState.getValue()).status != AssistantStatus.LISTENING) {
                busy = false;
            } else {
                busy = true;
            }
            boolean noResponse = response == null;
            // Combines the character name and the current status details into the text passed to
            // the avatar.
            String description = ((CharacterAppearance) appearance.getValue()).profile.name + " assistant, " + ((OverlayUiState) uiState.getValue()).statusDetails + ". Double tap to close.";
            BitmapImage frame = ((CharacterAppearance) appearance.getValue()).frameFor(pose);
            boolean animated = ((CharacterAppearance) appearance.getValue()).animated;
            boolean closeChanged = composer.changedInstance(controller);
            Object closeSlot = composer.rememberedValue();
            if (closeChanged || closeSlot == empty) {
                closeSlot = new CloseHandler(controller, (byte) 8);
                composer.updateRememberedValue(closeSlot);
            }
            Function0 onClose = (Function0) closeSlot;
            // Remembered without keys, because the handler only captures the bubbleDragging state,
            // which lives as long as this slot.
            Object dragStartSlot = composer.rememberedValue();
            if (dragStartSlot == empty) {
                dragStartSlot = new DragStartHandler(bubbleDragging, (byte) 3);
                composer.updateRememberedValue(dragStartSlot);
            }
            Function0 onDragStart = (Function0) dragStartSlot;
            Object dragSlot = composer.rememberedValue();
            if (dragSlot == empty) {
                dragSlot = new StateUpdater(dragOffset, (byte) 0);
                composer.updateRememberedValue(dragSlot);
            }
            Function1 onDrag = (Function1) dragSlot;
            // The drag-end handler captures the controller, the local drag flag, the state holder
            // and the offset. It is rebuilt when the controller or the state holder changes.
            boolean dragEndChanged = composer.changedInstance(controller) | composer.changed(uiState);
            Object dragEndSlot = composer.rememberedValue();
            if (dragEndChanged || dragEndSlot == empty) {
                dragEndSlot = new StateLambda(controller, bubbleDragging, uiState, dragOffset);
                composer.updateRememberedValue(dragEndSlot);
            }
            EffectsKt.AssistantAvatar(bubbleSize, avatarX, avatarY, avatarScale, clampedProgress, anchorShift, showHint, busy, noResponse, description, frame, animated, onClose, onDragStart, onDrag, (Function0) dragEndSlot, composer, 0);
            // The pill shows only when there is no response and no local drag; each branch opens
            // its own replace group.
            if (response == null && !(Boolean) bubbleDragging.getValue()) {
                composer.startReplaceGroup(-1645281064);
                String statusText;
                // Offline status replaces the details; otherwise the details are joined with a
                // middle dot.
                if (overlayState(uiState).offline) {
                    statusText = "Offline";
                } else {
                    statusText = TextKt.joinWith(overlayState(uiState).statusDetails, " \u00b7 ");
                }
                if (!TextKt.isBlank(statusText)) {
                    composer.startReplaceGroup(-1645079998);
                    long statusFontSize = TextUnitKt.sp(9);
                    TextWeight statusWeight = TextWeight.MEDIUM;
                    // The pill uses the warning colour when offline or degraded, and the muted
                    // text colour otherwise.
                    long statusColor = !overlayState(uiState).offline && !overlayState(uiState).degraded ? palette.mutedText : PaletteColors.warningColor;
                    float pillX = ((Number) animatedX.getValue()).floatValue();
                    // The pill is placed at the avatar's animated x, 6 dp above the bubble's
                    // bottom edge, so it follows the avatar's spring rather than the raw target.
                    float pillY = ((Number) animatedY.getValue()).floatValue() + halfBubble - density.toPx(6.0F);
                    UiModifier pillOffset = androidx.compose.ui.layout.LayoutModifiers.layout(new AbsoluteOffset(pillX, pillY));
                    boolean pillLayerChanged = composer.changedInstance(expansion);
                    Object pillLayerSlot = composer.rememberedValue();
                    if (pillLayerChanged || pillLayerSlot == empty) {
                        pillLayerSlot = new FadeLayerBlock(expansion, (byte) 1);
                        composer.updateRememberedValue(pillLayerSlot);
                    }
                    UiModifier pillModifier = UiKt.clip(androidx.compose.foundation.layout.SizeKt.widthIn(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(pillOffset,
                            (Function1) pillLayerSlot), 72.0F), ShapesKt.rounded(8.0F));
                    TextComposables.Text(statusText,
                            androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ScrollBackgroundClickable.background(palette.panelBackground, pillModifier), 6.0F,
                            1.0F), statusColor, statusFontSize, null, statusWeight, 0L, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120784);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1644317491);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1644307571);
                composer.endReplaceGroup();
            }
            ToastMessage currentToast = overlayState(uiState).toast;
            if (currentToast == null) {
                composer.startReplaceGroup(-1644176876);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1644176875);
                boolean toastChanged = composer.changedLong(currentToast.id);
                Object visibleSlot = composer.rememberedValue();
                // A fresh visible flag set to true is created for each new toast id, so a new
                // toast shows even if the previous one's timer hid it.
                if (toastChanged || visibleSlot == empty) {
                    visibleSlot = SnapshotKt.mutableStateOf(Boolean.TRUE);
                    composer.updateRememberedValue(visibleSlot);
                }
                ValueState toastVisible = (MutableValueState) visibleSlot;
                Long currentToastId = currentToast.id;
                boolean visibleChanged = composer.changed(toastVisible);
                Object timerSlot = composer.rememberedValue();
                if (visibleChanged || timerSlot == empty) {
                    timerSlot = new ToastTimerEffect(toastVisible, null, (byte) 2);
                    composer.updateRememberedValue(timerSlot);
                }
                // The timer effect is keyed on the toast id, so it restarts for every toast.
                EffectsKt.launchedEffect(composer, (Function2) timerSlot, currentToastId);
                if ((Boolean) toastVisible.getValue()) {
                    composer.startReplaceGroup(1869964251);
                    int severity = currentToast.severity.ordinal();
                    long toastColor;
                    // Severity ordinals 0 to 3 map to success, warning, notice and accent colours;
                    // any other ordinal goes to Errors.noWhenBranchMatched.
                    if (severity != 0) {
                        if (severity != 1) {
                            if (severity != 2) {
                                if (severity != 3) {
                                    Errors.noWhenBranchMatched();
                                    return;
                                }
                                toastColor = PaletteColors.accentLight;
                            } else {
                                toastColor = PaletteColors.noticeColor;
                            }
                        } else {
                            toastColor = PaletteColors.warningColor;
                        }
                    } else {
                        toastColor = PaletteColors.successColor;
                    }
                    // With a panel the toast sits 44 dp above the panel top, otherwise 28 dp below
                    // the reach of the action cluster. It is then clamped between 8 dp under the
                    // safe top and 48 dp above the safe bottom.
                    float wantedY = panel != null ? panel.top - density.toPx(44.0F) : bubbleCenter.y + extent + density.toPx(28.0F);
                    float safeTop = overlayState(uiState).safeArea.top;
                    float toastY = MathKt.coerceIn(wantedY, density.toPx(8.0F) + safeTop, overlayState(uiState).safeArea.bottom - density.toPx(48.0F));
                    String toastText = currentToast.text;
                    long toastTextColor = ColorValues.WHITE;
                    long toastFontSize = TextUnitKt.sp(13);
                    // The x position is clamped 140dp from each safe edge, which is half the 280dp
                    // toast width, so the toast stays inside horizontally.
                    float toastX = MathKt.coerceIn(bubbleCenter.x, overlayState(uiState).safeArea.left + density.toPx(140.0F), overlayState(uiState).safeArea.right - density.toPx(140.0F));
                    TextComposables.Text(toastText,
                            androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ScrollBackgroundClickable.background(toastColor,
                            UiKt.clip(ThemeKt.softShadow(androidx.compose.foundation.layout.SizeKt.widthIn(androidx.compose.ui.layout.LayoutModifiers.layout(new AbsoluteOffset(toastX,
                            toastY)), 280.0F), 6.0F, ShapesKt.rounded(14.0F), 24), ShapesKt.rounded(14.0F))), 12.0F, 8.0F), toastTextColor, toastFontSize, null, null,
                            0L, 0L, 0, false, 2, 0, null, composer, 3456, 3072, 122864);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1871140515);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Closes the root box node opened before the scrim.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-runs this composable with the same arguments and the caller's
            // original changed bits when the scope is invalidated.
            scope.updateBlock = new OverlayContentRestart(controller, metrics, systemDark, appearanceFlow, changed);
        }
    }

    public static final OverlayUiState overlayState(MutableValueState uiState) {
        // Reads the current OverlayUiState snapshot from the state holder.
        return (OverlayUiState) uiState.getValue();
    }

    /**
     * Shows the strength slider, detect and auto-assign buttons, the detected sticker chips and a
     * save button for the pose being edited. Chip state is derived from the shared frame map on
     * every composition, not stored.
     */
    public static final void StickerDetectionPanel(PoseFrameMap frames, Pose pose, List stickers, float strength, Function1 onStrengthChange, Function0 onDetect, Function1 onStickerPick, Function0 onAutoAssign, Function0 onSave, UiComposer composer, int changed) {
        NodeLambda spacingAlignment = NodeLambda.SPACING_ALIGNMENT;
        composer.startRestartGroup(723956426);
        // Only pose, stickers, strength, onDetect, onAutoAssign and onSave are queried (groups 1,
        // 2, 3, 5, 7 and 8). The groups for frames, onStrengthChange and onStickerPick carry only
        // what the caller passed.
        int dirty = changed | (composer.changedInt(pose.ordinal()) ? 32 : 16) | (composer.changedInstance(stickers) ? 256 : 128) | (composer.changedFloat(strength) ? 2048 : 1024)
                | (composer.changedInstance(onDetect) ? 131072 : 65536) | (composer.changedInstance(onAutoAssign) ? 8388608 : 4194304) | (composer.changedInstance(onSave) ? 67108864 : 33554432);
        // 0x2492493 picks bit 0 and the unchanged bit of all nine groups; a value of 38347922
        // means every group reads unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            // The label shows the strength rounded to an int; for example, 29.6 becomes 30%.
            TextComposables.Text(InlineHelpers.wrap(ComposeUtilsKt.roundToInt(strength), "Background removal strength: ", "%"), null, 0L, TextUnitKt.sp(14), null, null, 0L, 0L, 0,
                    false, 0, 0, null, composer, 3072, 0, 131062);
            TextComposables.Text("Raise it if background is left around the character; lower it if parts of the character disappear.",
                    null, 0L, TextUnitKt.sp(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
            // The slider runs from 1 to 100. dirty >> 9 & 0x7e moves the strength and callback
            // groups down to the slider's first two parameter slots.
            SliderKt.Slider(strength, onStrengthChange, null, false, new FloatRange(1.0F, 100.0F), null, null, null, composer, dirty >> 9 & 0x7e, 492);
            NodeLambda alignment;
            SpacedArrangement buttonArrangement = new SpacedArrangement(8.0F, alignment = spacingAlignment);
            RowAlignment rowAlignment = Alignments.buttonRowAlignment;
            RowPolicy buttonRowPolicy = RowKt.rowMeasurePolicy(buttonArrangement, rowAlignment, composer, 6);
            int buttonRowKeyHash = composer.compoundKeyHash;
            LocalMap buttonRowLocals = composer.currentLocalMap();
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            UiModifier buttonRowModifier = ComposeUtilsKt.materialize(composer, modifierRoot);
            UiNode.Companion.getClass();
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeLambda setPolicy = UiNodeSetters.SET_POLICY;
            StateKt.updateNode(composer, setPolicy, buttonRowPolicy);
            NodeLambda setLocals = UiNodeSetters.SET_LOCALS;
            StateKt.updateNode(composer, setLocals, buttonRowLocals);
            NodeLambda setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !CoreKt.areEqual(composer.rememberedValue(), buttonRowKeyHash)) {
                InlineHelpers.setKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
            }
            NodeLambda setModifier = UiNodeSetters.SET_MODIFIER;
            StateKt.updateNode(composer, setModifier, buttonRowModifier);
            // dirty >> 15 & 0xe passes onDetect's change bits to the button's first slot.
            MaterialKit.Button(onDetect, null, false, null, null, null, null, ColorKt.detectButtonContent, composer, dirty >> 15 & 0xe | 0x30000000, 510);
            // Auto-assign appears only when detection produced at least one sticker.
            if (!stickers.isEmpty()) {
                composer.startReplaceGroup(270170893);
                MaterialKit.Button(onAutoAssign, null, false, null, null, null, null, ColorKt.assignButtonContent, composer, dirty >> 21 & 0xe | 0x30000000, 510);
            } else {
                composer.startReplaceGroup(-214568676);
            }
            // The first end closes the replace group; the second closes the button row node.
            composer.end(false);
            composer.end(true);
            if (!stickers.isEmpty()) {
                composer.startReplaceGroup(-1939020455);
                TextComposables.Text("Detected stickers: tap one to use it for ".concat(pose.label), null, 0L, TextUnitKt.sp(12), null, null, 0L, 0L,
                        0, false, 0, 0, null, composer, 3072, 0, 131062);
                SpacedArrangement chipArrangement = new SpacedArrangement(6.0F, alignment);
                UiModifier scrollModifier = androidx.compose.foundation.ScrollBackgroundClickable.scroll(modifierRoot, androidx.compose.foundation.ScrollBackgroundClickable.rememberScrollState(composer), false);
                RowPolicy chipRowPolicy = RowKt.rowMeasurePolicy(chipArrangement, rowAlignment, composer, 6);
                int chipRowKeyHash = composer.compoundKeyHash;
                LocalMap chipRowLocals = composer.currentLocalMap();
                UiModifier chipRowModifier = ComposeUtilsKt.materialize(composer, scrollModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                StateKt.updateNode(composer, setPolicy, chipRowPolicy);
                StateKt.updateNode(composer, setLocals, chipRowLocals);
                if (composer.inserting || !CoreKt.areEqual(composer.rememberedValue(), chipRowKeyHash)) {
                    InlineHelpers.setKeyHash(chipRowKeyHash, composer, chipRowKeyHash, setKeyHash);
                }
                StateKt.updateNode(composer, setModifier, chipRowModifier);
                composer.startReplaceGroup(1315497895);
                Iterator stickerIterator = stickers.iterator();
                int stickerIndex = 0;
                while (stickerIterator.hasNext()) {
                    Object item = stickerIterator.next();
                    int nextIndex = stickerIndex + 1;
                    if (stickerIndex < 0) {
                        CoreKt.throwIndexOverflow();
                        throw null;
                    }
                    StickerFrame sticker = (StickerFrame) item;
                    StateCollection assignedFrames = frames.assigned;
                    boolean alreadyUsed;
                    search: {
                        scan: {
                            // alreadyUsed turns true as soon as any assigned frame equals this
                            // sticker; an empty map or a full scan with no match leaves it false.
                            if (!assignedFrames.isEmpty()) {
                                Iterator frameIterator = assignedFrames.iterator();
                                do {
                                    if (!frameIterator.hasNext()) {
                                        break scan;
                                    }
                                } while (!CoreKt.areEqual((StickerFrame) frameIterator.next(), sticker));
                                alreadyUsed = true;
                                break search;
                            }
                        }
                        alreadyUsed = false;
                    }
                    // A chip is selected when the frame assigned to the current pose equals this
                    // sticker. For example, with stickers A, B, C and HELLO mapped to B, B's chip
                    // is selected and also marked as used.
                    boolean selected = CoreKt.areEqual(frames.get(pose), sticker);
                    boolean stickerChanged = composer.changed(sticker);
                    Object pickSlot = composer.rememberedValue();
                    if (stickerChanged || pickSlot == ComposerCompanion.EMPTY) {
                        // The pick handler is remembered per sticker and wraps onStickerPick with
                        // that sticker.
                        pickSlot = new PickStickerHandler(onStickerPick, sticker, (byte) 4);
                        composer.updateRememberedValue(pickSlot);
                    }
                    ChipKt.SelectableChip(selected, (Function0) pickSlot, CoreKt.composableLambda(-2022572606, new StickerChipLabel(stickerIndex, alreadyUsed), composer), null, true, null, null, null, null,
                            composer, 384);
                    stickerIndex = nextIndex;
                }
                // The ends close the chip loop group, the chip row node and the replace group that
                // holds the stickers section.
                composer.end(false);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1938498632);
                composer.end(false);
            }
            // dirty >> 24 & 0xe passes onSave's change bits.
            MaterialKit.OutlinedButton(onSave, androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, false, null, null, null, null, null, ColorKt.saveButtonContent, composer,
                    dirty >> 24 & 0xe | 0x30000030, 508);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StickerPanelRestart(frames, pose, stickers, strength, onStrengthChange, onDetect, onStickerPick, onAutoAssign, onSave, changed);
        }
    }

    /**
     * Loads a character's sheet and frames into remembered states, then shows a header, a pose
     * selector, the frame editor and the sticker panel, or a loading line until both the sheet and
     * the character are present.
     */
    public static final void FrameAdjustScreen(String characterId, Function0 onBack, UiComposer composer, int changed) {
        characterId.getClass();
        onBack.getClass();
        composer.startRestartGroup(333959041);
        int dirty = changed | (composer.changed(characterId) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);
        // characterId is group 0 and onBack group 1; 0x13 against 18 skips only when both read
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CharacterManager repository = UiKt.appGraph((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).stickers;
            Object scopeSlot = composer.rememberedValue();
            SentinelKey empty = ComposerCompanion.EMPTY;
            if (scopeSlot == empty) {
                // The coroutine scope is tied to this composition and is later captured by the
                // detect and save actions.
                scopeSlot = EffectsKt.createCompositionScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            UiScope scope = (UiScope) scopeSlot;
            Object characterSlot = composer.rememberedValue();
            String characterName = null;
            if (characterSlot == empty) {
                characterSlot = SnapshotKt.mutableStateOf(null);
                composer.updateRememberedValue(characterSlot);
            }
            MutableValueState characterState = (MutableValueState) characterSlot;
            Object sheetSlot = composer.rememberedValue();
            if (sheetSlot == empty) {
                sheetSlot = SnapshotKt.mutableStateOf(null);
                composer.updateRememberedValue(sheetSlot);
            }
            MutableValueState sheetState = (MutableValueState) sheetSlot;
            Object framesSlot = composer.rememberedValue();
            if (framesSlot == empty) {
                // A single frame map is remembered for the screen's lifetime and shared by the
                // load effect, editor, sticker picker, auto-assign and save actions.
                framesSlot = new PoseFrameMap();
                composer.updateRememberedValue(framesSlot);
            }
            PoseFrameMap frames = (PoseFrameMap) framesSlot;
            Object stickersSlot = composer.rememberedValue();
            if (stickersSlot == empty) {
                stickersSlot = SnapshotKt.mutableStateOf(EmptyList.INSTANCE);
                composer.updateRememberedValue(stickersSlot);
            }
            MutableValueState stickersState = (MutableValueState) stickersSlot;
            Object poseSlot = composer.rememberedValue();
            if (poseSlot == empty) {
                poseSlot = SnapshotKt.mutableStateOf(Pose.HELLO);
                composer.updateRememberedValue(poseSlot);
            }
            MutableValueState poseState = (MutableValueState) poseSlot;
            Object strengthSlot = composer.rememberedValue();
            if (strengthSlot == empty) {
                // Detection strength starts at 30 on the slider's 1 to 100 scale.
                strengthSlot = SnapshotKt.mutableStateOf(30.0F);
                composer.updateRememberedValue(strengthSlot);
            }
            MutableValueState strengthState = (MutableValueState) strengthSlot;
            Object messageSlot = composer.rememberedValue();
            if (messageSlot == empty) {
                messageSlot = SnapshotKt.mutableStateOf(null);
                composer.updateRememberedValue(messageSlot);
            }
            MutableValueState messageState = (MutableValueState) messageSlot;
            boolean repositoryChanged = composer.changedInstance(repository);
            int idBits = dirty & 0xe;
            // idBits == 4 means characterId read changed, so a new id or repository rebuilds the
            // load effect.
            boolean loadChanged = repositoryChanged | idBits == 4;
            Object loadSlot = composer.rememberedValue();
            Object loadEffect;
            ValueState character;
            MutableValueState sheet;
            MutableValueState strengthValue;
            MutableValueState pose;
            CharacterManager repo;
            PoseFrameMap frameMap;
            if (!loadChanged && loadSlot != empty) {
                loadEffect = loadSlot;
                repo = repository;
                frameMap = frames;
                pose = poseState;
                character = characterState;
                sheet = sheetState;
                strengthValue = strengthState;
            } else {
                MutableValueState characterRef;
                loadEffect = new LoadFramesEffect(repo = repository, characterId, frameMap = frames, characterRef = characterState, sheet = sheetState, strengthValue = strengthState, pose = poseState, null);
                character = characterRef;
                composer.updateRememberedValue(loadEffect);
            }
            // Keyed on characterId, so switching characters relaunches the load into the same
            // remembered states.
            EffectsKt.launchedEffect(composer, (Function2) loadEffect, characterId);
            UiModifier screenModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ScrollBackgroundClickable.scroll(ComposeUtilsKt.drawWithCache(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize,
                    new BackgroundDrawer(3, (byte) 5)), androidx.compose.foundation.ScrollBackgroundClickable.rememberScrollState(composer), true), 16.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = ColumnKt.columnPolicy(new SpacedArrangement(10.0F, NodeLambda.SPACING_ALIGNMENT), Alignments.columnAlignment, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ComposeUtilsKt.materialize(composer, screenModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeLambda setPolicy = UiNodeSetters.SET_POLICY;
            StateKt.updateNode(composer, setPolicy, columnPolicy);
            NodeLambda setLocals = UiNodeSetters.SET_LOCALS;
            StateKt.updateNode(composer, setLocals, columnLocals);
            NodeLambda setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !CoreKt.areEqual(composer.rememberedValue(), columnKeyHash)) {
                InlineHelpers.setKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeLambda setModifier = UiNodeSetters.SET_MODIFIER;
            StateKt.updateNode(composer, setModifier, columnModifier);
            RowAlignment headerAlignment = Alignments.headerRowAlignment;
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            UiModifier headerPadding = androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            RowPolicy headerPolicy = RowKt.rowMeasurePolicy(LayoutDefaults.START, headerAlignment, composer, 48);
            int headerKeyHash = composer.compoundKeyHash;
            LocalMap headerLocals = composer.currentLocalMap();
            UiModifier headerModifier = ComposeUtilsKt.materialize(composer, headerPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateKt.updateNode(composer, setPolicy, headerPolicy);
            StateKt.updateNode(composer, setLocals, headerLocals);
            if (composer.inserting || !CoreKt.areEqual(composer.rememberedValue(), headerKeyHash)) {
                InlineHelpers.setKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            StateKt.updateNode(composer, setModifier, headerModifier);
            // dirty >> 3 & 0xe passes onBack's change bits to the icon button.
            ColorKt.IconButton(onBack, null, false, null, ColorKt.backIconContent, composer, dirty >> 3 & 0xe | 0x30000, 30);
            CharacterPack info = (CharacterPack) character.getValue();
            if (info != null) {
                characterName = info.name;
            }
            // While the character is loading, the name is empty and the title is just the prefix.
            TextComposables.Text("Adjust frames \u00b7 ".concat(characterName == null ? "" : characterName), null, 0L, TextUnitKt.sp(20), null, TextWeight.BOLD, 0L, 0L, 0,
                    false, 0, 0, null, composer, 199680, 0, 131030);
            composer.end(true);
            TextComposables.Text("Pick a pose, then drag its box onto the right sticker. Drag the round corner to resize. Tap a box to select it.",
                    null, 0L, TextUnitKt.sp(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
            StateCollection entries = frameMap.entries;
            Pose currentPose = (Pose) pose.getValue();
            Object selectPoseSlot = composer.rememberedValue();
            MutableValueState selectedPose;
            if (selectPoseSlot == empty) {
                // The pose-select handler writes into the shared pose state, so the selector,
                // editor and sticker panel see the same pose.
                selectPoseSlot = new StateUpdater(selectedPose = pose, (byte) 1);
                composer.updateRememberedValue(selectPoseSlot);
            } else {
                selectedPose = pose;
            }
            PoseSelector(entries, currentPose, (Function1) selectPoseSlot, composer, 384);
            BitmapImage sheetImage = (BitmapImage) sheet.getValue();
            CharacterPack loadedCharacter = (CharacterPack) character.getValue();
            ValueState message;
            // Editing needs both the sheet bitmap and the character; either one missing falls
            // through to the loading text.
            if (sheetImage != null && loadedCharacter != null) {
                composer.startReplaceGroup(1636259707);
                Pose editorPose = (Pose) selectedPose.getValue();
                Object editorPoseSlot = composer.rememberedValue();
                if (editorPoseSlot == empty) {
                    editorPoseSlot = new StateUpdater(selectedPose, (byte) 2);
                    composer.updateRememberedValue(editorPoseSlot);
                }
                Function1 onPoseChange = (Function1) editorPoseSlot;
                Object moveSlot = composer.rememberedValue();
                if (moveSlot == empty) {
                    // The move handler updates the shared frame map, which the sticker panel reads
                    // to mark used and selected stickers.
                    moveSlot = new FrameMoveHandler(frameMap, (byte) 1);
                    composer.updateRememberedValue(moveSlot);
                }
                FrameEditor(sheetImage, frameMap, editorPose, onPoseChange, (Function2) moveSlot, composer, 27696);
                Pose panelPose = (Pose) selectedPose.getValue();
                List detectedStickers = (List) stickersState.getValue();
                float strength = ((Number) strengthValue.getValue()).floatValue();
                Object strengthSetterSlot = composer.rememberedValue();
                MutableValueState strengthRef;
                if (strengthSetterSlot == empty) {
                    strengthSetterSlot = new StateUpdater(strengthRef = strengthValue, (byte) 3);
                    composer.updateRememberedValue(strengthSetterSlot);
                } else {
                    strengthRef = strengthValue;
                }
                Function1 onStrengthChange = (Function1) strengthSetterSlot;
                // The detect action is rebuilt when the scope, repository or character id changes;
                // it writes detected stickers, messages and pose through the captured states.
                boolean detectChanged = composer.changedInstance(scope) | composer.changedInstance(repo) | idBits == 4;
                Object detectSlot = composer.rememberedValue();
                MutableValueState poseRef;
                MutableValueState messageRef;
                if (!detectChanged && detectSlot != empty) {
                    poseRef = selectedPose;
                    messageRef = messageState;
                } else {
                    MutableValueState strengthAlias;
                    MutableValueState stickersAlias;
                    CharacterManager repoAlias;
                    DetectStickersAction detectAction = new DetectStickersAction(scope, messageRef = messageState, repoAlias = repo, characterId, strengthAlias = strengthRef, sheet, stickersAlias = stickersState, poseRef = selectedPose);
                    repo = repoAlias;
                    strengthRef = strengthAlias;
                    stickersState = stickersAlias;
                    composer.updateRememberedValue(detectAction);
                    detectSlot = detectAction;
                }
                Function0 onDetect = (Function0) detectSlot;
                Object pickSlot = composer.rememberedValue();
                if (pickSlot == empty) {
                    // Remembered without keys, because it captures only the frame map and pose
                    // state, which outlive it.
                    pickSlot = new PoseStickerPicker(frameMap, poseRef, (byte) 2);
                    composer.updateRememberedValue(pickSlot);
                }
                Function1 onStickerPick = (Function1) pickSlot;
                // Auto-assign depends only on the character id among the tracked inputs, so only
                // an id change rebuilds it.
                int assignChanged = idBits == 4 ? 1 : 0;
                Object assignSlot = composer.rememberedValue();
                if (assignChanged != 0 || assignSlot == empty) {
                    MutableValueState messageAlias;
                    PoseFrameMap framesAlias;
                    StateLambda assignAction = new StateLambda(characterId, framesAlias = frameMap, stickersState, messageAlias = messageRef, (byte) 2);
                    frameMap = framesAlias;
                    messageRef = messageAlias;
                    composer.updateRememberedValue(assignAction);
                    assignSlot = assignAction;
                }
                Function0 onAutoAssign = (Function0) assignSlot;
                // Saving also captures the loaded character, so a newly loaded character instance
                // rebuilds the action.
                boolean saveChanged = composer.changedInstance(scope) | composer.changedInstance(repo) | idBits == 4 | composer.changedInstance(loadedCharacter);
                Object saveSlot = composer.rememberedValue();
                if (!saveChanged && saveSlot != empty) {
                    message = messageRef;
                } else {
                    PoseFrameMap framesAlias;
                    MutableValueState messageAlias;
                    SaveFramesAction saveAction = new SaveFramesAction(scope, repo, characterId, loadedCharacter, framesAlias = frameMap, strengthRef, messageAlias = messageRef);
                    frameMap = framesAlias;
                    message = messageAlias;
                    composer.updateRememberedValue(saveAction);
                    saveSlot = saveAction;
                }
                StickerDetectionPanel(frameMap, panelPose, detectedStickers, strength, onStrengthChange, onDetect, onStickerPick, onAutoAssign, (Function0) saveSlot, composer, 1597446);
                composer.end(false);
            } else {
                message = messageState;
                composer.startReplaceGroup(1636149905);
                TextComposables.Text("Loading\u2026", null, 0L, TextUnitKt.sp(14), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                        131062);
                composer.end(false);
            }
            // Any message set by load, detect, assign or save is shown under the editor until it
            // is replaced or cleared.
            String messageText = (String) message.getValue();
            if (messageText == null) {
                composer.startReplaceGroup(1637769096);
            } else {
                composer.startReplaceGroup(1637769097);
                TextComposables.Text(messageText, null, 0L, TextUnitKt.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
            }
            composer.end(false);
            SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifierRoot, 24.0F));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ComposableBlock((byte) 5, changed, characterId, onBack);
        }
    }

    /**
     * Hosts a selection handle's content in a popup whose position comes from the offset provider
     * and the horizontal alignment.
     */
    public static final void HandlePopup(OffsetProvider offsetProvider, HorizontalAlignment alignment, ComposableContent content, UiComposer composer, int changed) {
        composer.startRestartGroup(476043083);
        int dirty;
        // When the caller left offsetProvider's group unset, it is compared here; bit 8 selects
        // instance comparison instead of equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(offsetProvider) : composer.changedInstance(offsetProvider)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        int providerChangedFlag = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The positioner is rebuilt when the alignment reads changed, or when the provider
            // reads changed (directly or through a fresh instance check).
            int positionerChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(offsetProvider)) ? 0 : providerChangedFlag);
            Object positionerSlot = composer.rememberedValue();
            if (positionerChanged != 0 || positionerSlot == ComposerCompanion.EMPTY) {
                positionerSlot = new HandlePopupPositioner(alignment, offsetProvider);
                composer.updateRememberedValue(positionerSlot);
            }
            // dirty << 3 & 0x1c00 moves content's change bits into the popup's content slot.
            PopupKt.Popup((HandlePopupPositioner) positionerSlot, null, new PopupOptions(false, SecureFlagMode.Inherit, false), content, composer, dirty << 3 & 0x1c00 | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HandlePopupRestart(offsetProvider, alignment, content, changed, (byte) 0);
        }
    }

    /**
     * Guides the user through numbered setup steps, each a SetupStep card whose content lambda
     * captures the permissions, context, scope, container and collected flows it needs.
     */
    public static final void SetupScreen(PermissionStatus permissions, Function0 onRequestNotifications, Function0 onStarted, Function0 onContinue, UiComposer composer, int changed) {
        permissions.getClass();
        onRequestNotifications.getClass();
        onStarted.getClass();
        onContinue.getClass();
        composer.startRestartGroup(-1869403659);
        int dirty = changed | (composer.changed(permissions) ? 4 : 2) | (composer.changedInstance(onRequestNotifications) ? 32 : 16) | (composer.changedInstance(onStarted) ? 256 : 128) | (composer.changedInstance(onContinue) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            AppContainer container = UiKt.appGraph(context);
            Object scopeSlot = composer.rememberedValue();
            SentinelKey empty = ComposerCompanion.EMPTY;
            if (scopeSlot == empty) {
                scopeSlot = EffectsKt.createCompositionScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            UiScope scope = (UiScope) scopeSlot;
            // Settings start from a default ApexSettings until the data flow emits.
            MutableValueState settingsState = StateKt.collectWithInitial(container.settings.data, new ApexSettings(), composer, 0, 2);
            MutableValueState serviceRunning = StateKt.collectAsState(ApexOverlayService.running, composer, 0);
            kotlinx.coroutines.flow.Flow keyFlow = container.secrets.keyFlow();
            HasValueMapper hasKeyMapper = new HasValueMapper(3, null, (byte) 1);
            // The key flow is mapped into a has-key boolean that starts as false.
            MappedFlow hasKeyFlow = new MappedFlow(keyFlow, hasKeyMapper, (byte) 11);
            MutableValueState hasKeyState = StateKt.collectWithInitial(new FlowWrapper(hasKeyFlow, (byte) 0), Boolean.FALSE, composer, 48, 2);
            Object keyInputSlot = composer.rememberedValue();
            if (keyInputSlot == empty) {
                // Holds the API key text being typed; it is captured by step 4's content.
                keyInputSlot = SnapshotKt.mutableStateOf("");
                composer.updateRememberedValue(keyInputSlot);
            }
            MutableValueState keyInput = (MutableValueState) keyInputSlot;
            UiModifier screenModifier = androidx.compose.foundation.layout.PaddingKt.height(androidx.compose.foundation.ScrollBackgroundClickable.scroll(ComposeUtilsKt.drawWithCache(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize,
                    new BackgroundDrawer(3, (byte) 5)), androidx.compose.foundation.ScrollBackgroundClickable.rememberScrollState(composer), true), 20.0F);
            SpacedArrangement columnArrangement = new SpacedArrangement(14.0F, NodeLambda.SPACING_ALIGNMENT);
            ColumnAlignment columnAlignment = Alignments.columnAlignment;
            ColumnPolicy columnPolicy = ColumnKt.columnPolicy(columnArrangement, columnAlignment, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ComposeUtilsKt.materialize(composer, screenModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeLambda setPolicy = UiNodeSetters.SET_POLICY;
            StateKt.updateNode(composer, setPolicy, columnPolicy);
            NodeLambda setLocals = UiNodeSetters.SET_LOCALS;
            StateKt.updateNode(composer, setLocals, columnLocals);
            NodeLambda setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !CoreKt.areEqual(composer.rememberedValue(), columnKeyHash)) {
                InlineHelpers.setKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeLambda setModifier = UiNodeSetters.SET_MODIFIER;
            StateKt.updateNode(composer, setModifier, columnModifier);
            RowAlignment headerAlignment = Alignments.headerRowAlignment;
            RowPolicy headerPolicy = RowKt.rowMeasurePolicy(LayoutDefaults.START, headerAlignment, composer, 48);
            int headerKeyHash = composer.compoundKeyHash;
            LocalMap headerLocals = composer.currentLocalMap();
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            UiModifier headerModifier = ComposeUtilsKt.materialize(composer, modifierRoot);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateKt.updateNode(composer, setPolicy, headerPolicy);
            StateKt.updateNode(composer, setLocals, headerLocals);
            if (composer.inserting || !CoreKt.areEqual(composer.rememberedValue(), headerKeyHash)) {
                InlineHelpers.setKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            StateKt.updateNode(composer, setModifier, headerModifier);
            SharedKt.AppLogo(null, null, composer, 6);
            SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.size(modifierRoot, 14.0F));
            ColumnPolicy titlePolicy = ColumnKt.columnPolicy(LayoutDefaults.TOP, columnAlignment, composer, 0);
            int titleKeyHash = composer.compoundKeyHash;
            LocalMap titleLocals = composer.currentLocalMap();
            UiModifier titleModifier = ComposeUtilsKt.materialize(composer, modifierRoot);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateKt.updateNode(composer, setPolicy, titlePolicy);
            StateKt.updateNode(composer, setLocals, titleLocals);
            if (composer.inserting || !CoreKt.areEqual(composer.rememberedValue(), titleKeyHash)) {
                InlineHelpers.setKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            StateKt.updateNode(composer, setModifier, titleModifier);
            TextComposables.Text("AiMi", null, 0L, TextUnitKt.sp(30), null, TextWeight.BOLD, 0L, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
            String subtitle = context.getString(R.string.app_subtitle);
            subtitle.getClass();
            long subtitleSize = TextUnitKt.sp(14);
            TextComposables.Text(subtitle, null, ColorValues.withAlpha(0.7F, ((AppColorScheme) composer.consume(SchemeKt.LOCAL_SCHEME)).subtitleColor), subtitleSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer,
                    3072, 0, 131058);
            // The two ends close the title column and the header row.
            composer.end(true);
            composer.end(true);
            SharedKt.SetupStep("1 \u00b7 Display over other apps", CoreKt.composableLambda(-692572556, new PermissionStepContent(permissions, context, (byte) 0), composer), composer, 54);
            // The notification step shows only on API 33 and above, where notification permission
            // is requested at runtime; the other labels keep their fixed numbers either way.
            if (Build.VERSION.SDK_INT >= 33) {
                composer.startReplaceGroup(660754129);
                SharedKt.SetupStep("2 \u00b7 Notification", CoreKt.composableLambda(-1020537393, new ComposableBlock(permissions, onRequestNotifications, (byte) 6), composer), composer, 54);
                composer.end(false);
            } else {
                composer.startReplaceGroup(661036663);
                composer.end(false);
            }
            SharedKt.SetupStep("3 \u00b7 Screen understanding", CoreKt.composableLambda(1507124139, new PermissionStepContent(permissions, context, (byte) 1), composer), composer, 54);
            UiScope stepScope;
            AppContainer stepContainer;
            SharedKt.SetupStep("4 \u00b7 Gemini API key", CoreKt.composableLambda(-2085908564, new SetupBlock(stepScope = scope, stepContainer = container, hasKeyState, keyInput, (byte) 0), composer),
                    composer, 54);
            Context stepContext;
            MutableValueState stepSettings;
            SharedKt.SetupStep("5 \u00b7 Start AiMi",
                    CoreKt.composableLambda(-1383973971, new StartStepContent(permissions, stepScope, stepContainer, stepContext = context, onStarted, serviceRunning, stepSettings = settingsState), composer), composer, 54);
            SharedKt.SetupStep("Keep AiMi always on", CoreKt.composableLambda(-682039378, new SetupBlock(permissions, stepContext, stepScope, stepContainer, stepSettings), composer), composer, 54);
            SharedKt.SetupStep("Try it", ComposeUtilsKt.trySectionContent, composer, 54);
            // dirty >> 9 & 0xe passes onContinue's change bits to the final button.
            MaterialKit.Button(onContinue, androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, false, null, null, null, null, ComposeUtilsKt.finalButtonContent, composer,
                    dirty >> 9 & 0xe | 0x30000030, 508);
            SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.size(modifierRoot, 12.0F));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SetupBlock(permissions, onRequestNotifications, onStarted, onContinue, changed, (byte) 2);
        }
    }

    public static final long packHigh(int value) {
        int origin = IntPairs.ORIGIN;
        // Places the int in the high 32 bits with the low half zero; for example, 5 becomes
        // 21474836480.
        return (long) value << 32;
    }

    public static final MutableFlowState mutableFlowOf(Object value) {
        // A null initial value is stored as SharedKt.NULL_VALUE, so the flow state never holds a
        // raw null.
        return new MutableFlowState(value == null ? SharedKt.NULL_VALUE : value);
    }

    public static final void PoseSelector(StateCollection entries, Pose pose, Function1 onSelect, UiComposer composer, int changed) {
        composer.startRestartGroup(1494174150);
        int dirty = changed | (composer.changedInstance(entries) ? 4 : 2) | (composer.changedInt(pose.ordinal()) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Pose chips flow onto extra rows when they do not fit, spaced 6 apart; the chip
            // content captures the current pose, the callback and the entries.
            NodeKt.FlowRow(null, new SpacedArrangement(6.0F, NodeLambda.SPACING_ALIGNMENT), null, null, 0, 0, CoreKt.composableLambda(1776491371, new PoseChipsContent(pose, onSelect, entries, (byte) 0), composer), composer,
                    1572912, 61);
            // The hint line reads label, colon, then the pose's hint.
            String hint = InlineHelpers.join3(pose.label, ": ", pose.hint);
            long fontSize = TextUnitKt.sp(12);
            TextComposables.Text(hint, null, ((AppColorScheme) composer.consume(SchemeKt.LOCAL_SCHEME)).primary, fontSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PoseSelectorRestart(entries, pose, onSelect, changed, (byte) 2);
        }
    }

    /**
     * Works out which side of the text a selection handle is drawn on, attaches its semantics and
     * shows it through HandlePopup.
     */
    public static final void SelectionHandle(OffsetProvider offsetProvider, boolean isStartHandle, TextDirection direction, boolean handlesCrossed, long minTouchTargetSize, float lineHeight, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-466280168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(offsetProvider) : composer.changedInstance(offsetProvider)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(isStartHandle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(direction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(handlesCrossed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // The touch-target group is always set to the unchanged value, so that parameter never
            // forces recomposition by itself; lineHeight's group is outside the skip mask 0x82493.
            dirty |= 0x2000;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        long touchTargetSize;
        if (composer.shouldExecute(dirty & 1, (0x82493 & dirty) != 533650)) {
            composer.startDefaults();
            int flags;
            // On a restart with valid defaults the given arguments are kept; otherwise the
            // touch-target size is reset to its default.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0xe000;
            } else {
                // 0xe000 clears the touch-target group before the flags are used for the remember
                // checks below.
                flags = dirty & ~0xe000;
                // Unspecified size: both halves hold NaN bits.
                minTouchTargetSize = 9205357640488583168L;
            }
            composer.endDefaults();
            boolean isLeft;
            if (isStartHandle) {
                SelectionColorsLocal selectionColorsLocal = SelectionLocals.SELECTION_COLORS;
                // A start handle is on the left when LTR and uncrossed or RTL and crossed; an end
                // handle is on the left in the two other cases. For example, LTR with crossed
                // handles puts the start handle on the right.
                isLeft = direction == TextDirection.Ltr && !handlesCrossed || direction == TextDirection.Rtl && handlesCrossed;
            } else {
                SelectionColorsLocal selectionColorsLocal = SelectionLocals.SELECTION_COLORS;
                if (direction == TextDirection.Ltr && !handlesCrossed || direction == TextDirection.Rtl && handlesCrossed) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }
            }
            HorizontalBias alignment = isLeft ? RIGHT_ALIGN : LEFT_ALIGN;
            int providerBits = flags & 0xe;
            // Semantics are rebuilt when the provider, the start or end role, or the computed side
            // changes.
            boolean semanticsChanged = (providerBits == 4 || (flags & 8) != 0 && composer.changedInstance(offsetProvider)) | (flags & 0x70) == 32 | composer.changedBoolean(isLeft);
            Object semanticsSlot = composer.rememberedValue();
            if (semanticsChanged || semanticsSlot == ComposerCompanion.EMPTY) {
                semanticsSlot = new HandleSemanticsBlock(offsetProvider, isStartHandle, isLeft);
                composer.updateRememberedValue(semanticsSlot);
            }
            UiModifier semanticsModifier = SemanticsKt.semantics(modifier, false, (Function1) semanticsSlot);
            ViewConfig viewConfig = (ViewConfig) composer.consume(Locals.VIEW_CONFIGURATION);
            // Only the provider's bits go to HandlePopup, with 0x180 added for the content slot.
            HandlePopup(offsetProvider, alignment, CoreKt.composableLambda(1365123137, new HandleContent(viewConfig, touchTargetSize = minTouchTargetSize, isLeft, semanticsModifier, offsetProvider), composer), composer, providerBits | 0x180);
        } else {
            composer.skipToGroupEnd();
            touchTargetSize = minTouchTargetSize;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SelectionHandleRestart(offsetProvider, isStartHandle, direction, handlesCrossed, touchTargetSize, lineHeight, modifier, changed);
        }
    }

    public static final void SelectionHandleIcon(UiModifier modifier, Function0 iconVisible, boolean isLeft, UiComposer composer, int changed) {
        composer.startRestartGroup(2111672474);
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) | (composer.changedInstance(iconVisible) ? 32 : 16) | (composer.changedBoolean(isLeft) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            SelectionColorsLocal selectionColorsLocal = SelectionLocals.SELECTION_COLORS;
            // The icon is a 25 by 25 spacer drawn through a cached draw block that reads
            // iconVisible when drawing.
            SpacerKt.Spacer(composer, ComposeUtilsKt.drawWithCache(androidx.compose.foundation.layout.SizeKt.size(modifier, 25.0F, 25.0F), new HandleDrawBlock(iconVisible, isLeft)));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HandleIconRestart(modifier, iconVisible, isLeft, changed);
        }
    }

    public static final void FrameEditor(BitmapImage sheet, PoseFrameMap frames, Pose pose, Function1 onPoseChange, Function2 onFrameMove, UiComposer composer, int changed) {
        composer.startRestartGroup(868577041);
        // Only sheet (group 0) and pose (group 2) are queried; frames and both callbacks carry
        // only the caller's bits.
        int dirty = (composer.changedInstance(sheet) ? 4 : 2) | changed | (composer.changedInt(pose.ordinal()) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            UnitDensity density = (UnitDensity) composer.consume(Locals.DENSITY);
            // BoxWithConstraints lets the editor content size the sheet from the available width;
            // density goes in for pixel conversions.
            ComposeUtilsKt.BoxWithConstraints(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, null, CoreKt.composableLambda(1778832615, new FrameEditorContent(density, sheet, frames, onPoseChange, pose, onFrameMove), composer),
                    composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FrameEditorRestart(sheet, frames, pose, onPoseChange, onFrameMove, changed);
        }
    }

    public static final void StepButton(boolean done, String label, Function0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1292816564);
        // done is group 0 and onClick group 2; the label's group 1 is never queried here.
        int dirty = changed | (composer.changedBoolean(done) ? 4 : 2) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // A finished step shows a check icon and "Done" instead of the button, so onClick
            // cannot be reached then.
            if (done) {
                composer.startReplaceGroup(-1326425145);
                RowAlignment rowAlignment = Alignments.headerRowAlignment;
                RowPolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutDefaults.START, rowAlignment, composer, 48);
                int keyHash = composer.compoundKeyHash;
                LocalMap locals = composer.currentLocalMap();
                EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                UiModifier rowModifier = ComposeUtilsKt.materialize(composer, modifierRoot);
                UiNode.Companion.getClass();
                NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                StateKt.updateNode(composer, UiNodeSetters.SET_POLICY, rowPolicy);
                StateKt.updateNode(composer, UiNodeSetters.SET_LOCALS, locals);
                NodeLambda setKeyHash = UiNodeSetters.SET_KEY_HASH;
                if (composer.inserting || !CoreKt.areEqual(composer.rememberedValue(), keyHash)) {
                    InlineHelpers.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                StateKt.updateNode(composer, UiNodeSetters.SET_MODIFIER, rowModifier);
                IconKt.Icon(SharedKt.checkIcon(), null, null, PaletteColors.successColor, composer, 48, 4);
                SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.size(modifierRoot, 8.0F));
                TextComposables.Text("Done", null, 0L, TextUnitKt.sp(14), null, TextWeight.MEDIUM, 0L, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1326152283);
                // dirty >> 6 & 0xe passes onClick's change bits to the button.
                MaterialKit.OutlinedButton(onClick, null, false, null, null, null, null, null, CoreKt.composableLambda(1108596960, new ButtonLabel(label, (byte) 1), composer), composer,
                        dirty >> 6 & 0xe | 0x30000000, 510);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StepButtonRestart(done, label, onClick, changed);
        }
    }

    public static final void lookupSavedStateController(SavedStateHandlesVm viewModel, SavedStateRegistry registry, LifecycleRef lifecycle) {
        registry.getClass();
        lifecycle.getClass();
        CloseableStore store = viewModel.closeableStore;
        AutoCloseable closeable;
        // The keyed closeable is read while holding the store's lock, so the read does not
        // interleave with updates under the same lock.
        synchronized (store.lock) {
            closeable = store.keyedCloseables.get("androidx.lifecycle.savedstate.vm.tag");
        }
        SavedStateController controller = (SavedStateController) closeable;
    }

    public static final MutableValueState collectIsActive(InteractionSourceRef source, UiComposer composer, int changed) {
        // The active flag starts false, and the effect below updates it from the source's
        // interactions.
        Object activeSlot = composer.rememberedValue();
        SentinelKey empty = ComposerCompanion.EMPTY;
        if (activeSlot == empty) {
            activeSlot = SnapshotKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(activeSlot);
        }
        MutableValueState active = (MutableValueState) activeSlot;
        // With & binding before ^, the caller's group for source is XORed with 6. When the result
        // is above 4 (the group was not given as unchanged), the composer compares source; a group
        // of exactly 4 means the caller already saw a change.
        int sourceChanged = (changed & 0xe ^ 6) > 4 && composer.changed(source) || (changed & 6) == 4 ? 1 : 0;
        Object effectSlot = composer.rememberedValue();
        if (sourceChanged != 0 || effectSlot == empty) {
            effectSlot = new StateEffect(source, active, null, (byte) 16);
            composer.updateRememberedValue(effectSlot);
        }
        // Keyed on source, so a new interaction source restarts collection into the same active
        // flag.
        EffectsKt.launchedEffect(composer, (Function2) effectSlot, source);
        return active;
    }

    // Draws the handle shape into a shared cached bitmap, reallocating it only when it is too small.
    public static final BitmapImage createHandleImage(DrawCacheScope cacheScope, float radius) {
        // The side is twice the rounded-up radius; for example, 10.3 gives 11 × 2 = 22 px.
        int size = (int) (float) Math.ceil(radius) * 2;
        BitmapImage image = SharedKt.handleBitmap;
        CanvasWrapper canvas = SharedKt.handleCanvas;
        OffscreenDrawScope drawScope = SharedKt.handleDrawScope;
        reuse: {
            if (image != null && canvas != null) {
                Bitmap bitmap = image.bitmap;
                // A cached bitmap at least as large in both dimensions is reused, so a shrinking
                // radius never reallocates.
                if (size <= bitmap.getWidth() && size <= bitmap.getHeight()) {
                    break reuse;
                }
            }
            image = ComposeUtilsKt.createBitmap(size, size, 1);
            SharedKt.handleBitmap = image;
            Canvas emptyCanvas = CanvasHolder.EMPTY_CANVAS;
            canvas = new CanvasWrapper();
            // A new bitmap needs its own Canvas, and both are stored in shared static fields for
            // the next call.
            canvas.canvas = new Canvas(LayoutDefaults.toBitmap(image));
            SharedKt.handleCanvas = canvas;
        }
        if (drawScope == null) {
            drawScope = new OffscreenDrawScope();
            SharedKt.handleDrawScope = drawScope;
        }
        DrawParams params = drawScope.drawParams;
        LayoutDir layoutDirection = cacheScope.cacheParams.getLayoutDirection();
        Bitmap bitmap = image.bitmap;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // The drawing size is the bitmap's full size, packed as two floats, which can be larger
        // than the requested side after reuse.
        long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        UnitDensity previousDensity = params.density;
        LayoutDir previousDirection = params.layoutDirection;
        DrawCanvas previousCanvas = params.canvas;
        long previousSize = params.size;
        // The shared draw scope's density, direction, canvas and size are swapped in for this draw
        // and restored at the end, so the scope keeps its previous values.
        params.density = cacheScope;
        params.layoutDirection = layoutDirection;
        params.canvas = canvas;
        params.size = packedSize;
        canvas.save();
        // The first call covers the whole bitmap; the next two draw a radius-sized square at the
        // top-left and a circle of that radius centred at (radius, radius), which gives a round
        // shape with one square corner.
        DrawKt.drawRect(drawScope, ColorValues.BLACK, 0L, drawScope.getSize(), null, 58);
        DrawKt.drawRect(drawScope, ColorKt.argb(4278190080L), 0L,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 120);
        DrawKt.drawCircle(drawScope, ColorKt.argb(4278190080L), radius,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 120);
        canvas.restore();
        params.density = previousDensity;
        params.layoutDirection = previousDirection;
        params.canvas = previousCanvas;
        params.size = previousSize;
        return image;
    }

    // Deletes files below the given path; directories themselves are kept.
    public static boolean deleteFilesRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // An unreadable directory gives a null listing and a false result.
            if (children == null) {
                return false;
            }
            boolean success = true;
            // Every child is visited even after a failure; success ends up false if any child
            // returned false.
            for (File child : children) {
                if (deleteFilesRecursively(child) && success) {
                    success = true;
                } else {
                    success = false;
                }
            }
            return success;
        }
        // Anything that is not a directory is deleted and returns true whatever delete() reports.
        file.delete();
        return true;
    }

    public static final boolean packedEquals(long first, long second) {
        return first == second;
    }

    // Walks the segment list to the first live segment with an id at least the wanted one, appending new segments as needed.
    public static final Object findSegment(Segment start, long id, Function2 createNext) {
        while (true) {
            Segment current = start;
            while (true) {
                // The first segment with an id at or past the wanted one that is not removed is
                // returned.
                if (current.id >= id && !current.isRemoved()) {
                    return current;
                }
                // A volatile read of the next reference, because other threads may be appending or
                // closing at the same time.
                Object next = UnsafeAccess.UNSAFE.getObjectVolatile(current, ListNode.NEXT_OFFSET);
                NamedSymbol closed = OverlayUi.CLOSED;
                if (next == closed) {
                    return closed;
                }
                // A non-null next becomes the new start, and the outer loop restarts the scan from
                // it.
                start = (Segment) (ListNode) next;
                if (start != null) {
                    break;
                }
                // At the tail a new segment with the next id is created. For example, starting at
                // id 3 and wanting 5, segments 4 and then 5 are appended and 5 is returned.
                Segment created = (Segment) createNext.invoke(current.id + 1L, current);
                Unsafe unsafe;
                long offset;
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    offset = ListNode.NEXT_OFFSET;
                    // The CAS publishes the new segment only if next is still null. If current was
                    // removed meanwhile, it is unlinked now that it has a successor, and the walk
                    // moves on to the new segment.
                    if (unsafe.compareAndSwapObject(current, offset, null, created)) {
                        if (current.isRemoved()) {
                            current.remove();
                        }
                        current = created;
                        break;
                    }
                } while (unsafe.getObjectVolatile(current, offset) == null);
            }
        }
    }

    public static final VectorIcon getCloseIcon() {
        VectorIcon cached = OverlayUi.closeIcon;
        if (cached != null) {
            return cached;
        }
        // The path is drawn on a 24 by 24 viewport and filled with solid black; the built icon is
        // cached in closeIcon, so the path runs once.
        IconBuilder builder = new IconBuilder("Rounded.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = PathDefaults.DEFAULT_FILL_TYPE;
        SolidFill fill = new SolidFill(ColorValues.BLACK);
        PathRecorder path = InlineHelpers.pathFrom(18.3F, 5.71F);
        path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        path.lineTo(12.0F, 10.59F);
        path.lineTo(7.11F, 5.7F);
        path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path.lineTo(10.59F, 12.0F);
        path.lineTo(5.7F, 16.89F);
        path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        path.lineTo(12.0F, 13.41F);
        path.lineToRelative(4.89F, 4.89F);
        path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        path.lineTo(13.41F, 12.0F);
        path.lineToRelative(4.89F, -4.89F);
        path.curveToRelative(0.38F, -0.38F, 0.38F, -1.02F, 0.0F, -1.4F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, fill);
        return OverlayUi.closeIcon = builder.build();
    }

    public static final VectorIcon getContentCopyIcon() {
        VectorIcon cached = OverlayUi.contentCopyIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Rounded.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = PathDefaults.DEFAULT_FILL_TYPE;
        SolidFill fill = new SolidFill(ColorValues.BLACK);
        // Three closed subpaths are added to one path.
        PathRecorder path = new PathRecorder((byte) 1);
        path.moveTo(15.0F, 20.0F);
        path.horizontalLineTo(5.0F);
        path.verticalLineTo(7.0F);
        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.horizontalLineToRelative(0.0F);
        path.curveTo(3.45F, 6.0F, 3.0F, 6.45F, 3.0F, 7.0F);
        path.verticalLineToRelative(13.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(10.0F);
        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.verticalLineToRelative(0.0F);
        path.curveTo(16.0F, 20.45F, 15.55F, 20.0F, 15.0F, 20.0F);
        path.close();
        path.moveTo(20.0F, 16.0F);
        path.verticalLineTo(4.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.horizontalLineTo(9.0F);
        path.curveTo(7.9F, 2.0F, 7.0F, 2.9F, 7.0F, 4.0F);
        path.verticalLineToRelative(12.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(9.0F);
        path.curveTo(19.1F, 18.0F, 20.0F, 17.1F, 20.0F, 16.0F);
        path.close();
        path.moveTo(18.0F, 16.0F);
        path.horizontalLineTo(9.0F);
        path.verticalLineTo(4.0F);
        path.horizontalLineToRelative(9.0F);
        path.verticalLineTo(16.0F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, fill);
        return OverlayUi.contentCopyIcon = builder.build();
    }

    public static IconToggleColors iconToggleColors(AppColorScheme scheme) {
        IconToggleColors cached = scheme.iconToggleColors;
        if (cached == null) {
            // Built once per scheme and cached on it. The first colour is token 39, the second its
            // content colour, the third token 44 at 0.38 alpha composited over token 39, and the
            // fourth the content colour at 0.38 alpha.
            return scheme.iconToggleColors = new IconToggleColors(SchemeKt.tokenColor(scheme, 39), SchemeKt.contentColorFor(scheme, SchemeKt.tokenColor(scheme, 39)),
                    ColorKt.compositeOver(ColorValues.withAlpha(0.38F, SchemeKt.tokenColor(scheme, 44)), SchemeKt.tokenColor(scheme, 39)), ColorValues.withAlpha(0.38F, SchemeKt.contentColorFor(scheme, SchemeKt.tokenColor(scheme, 39))));
        }
        return cached;
    }

    public static final VectorIcon getEditIcon() {
        VectorIcon cached = OverlayUi.editIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Rounded.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = PathDefaults.DEFAULT_FILL_TYPE;
        SolidFill fill = new SolidFill(ColorValues.BLACK);
        PathRecorder path = new PathRecorder((byte) 1);
        path.moveTo(3.0F, 17.46F);
        path.verticalLineToRelative(3.04F);
        path.curveToRelative(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F);
        path.horizontalLineToRelative(3.04F);
        path.curveToRelative(0.13F, 0.0F, 0.26F, -0.05F, 0.35F, -0.15F);
        path.lineTo(17.81F, 9.94F);
        path.lineToRelative(-3.75F, -3.75F);
        path.lineTo(3.15F, 17.1F);
        path.curveToRelative(-0.1F, 0.1F, -0.15F, 0.22F, -0.15F, 0.36F);
        path.close();
        path.moveTo(20.71F, 7.04F);
        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        path.lineToRelative(-2.34F, -2.34F);
        path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        path.lineToRelative(-1.83F, 1.83F);
        path.lineToRelative(3.75F, 3.75F);
        path.lineToRelative(1.83F, -1.83F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, fill);
        return OverlayUi.editIcon = builder.build();
    }

    public static Object getParcelableCompat(String key, Bundle bundle) {
        // API 34 and above use the typed lookup; older versions fetch untyped and keep the value
        // only if it is a ResultParcel, otherwise returning null.
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleApi34.getParcelable(key, bundle);
        }
        Class<ResultParcel> type = ResultParcel.class;
        Parcelable parcelable = bundle.getParcelable(key);
        if (type.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    public static final SavedStateHandlesVm savedStateHandlesVm(HostActivity activity) {
        new TaggedValue((byte) 29);
        // The store's backing map is used directly so an existing view model can be read and
        // replaced under its internal key.
        LinkedHashMap store = activity.getViewModelStore().entries;
        ExtrasBase emptyExtras = ExtrasBase.EMPTY;
        emptyExtras.getClass();
        Map extras = new LinkedHashMap<>();
        extras.putAll(emptyExtras.values);
        // The application is added only when the activity has one.
        if (activity.getApplication() != null) {
            Application application = activity.getApplication();
            application.getClass();
            extras.put(FactoryKeys.APPLICATION_KEY, application);
        }
        // The activity is put in as both the saved-state owner and the view model owner.
        extras.put(SAVED_STATE_OWNER_KEY, activity);
        extras.put(VIEW_MODEL_OWNER_KEY, activity);
        Intent intent = activity.getIntent();
        Bundle arguments;
        if (intent != null) {
            arguments = intent.getExtras();
        } else {
            arguments = null;
        }
        // Intent extras become the default arguments only when an intent with extras exists.
        if (arguments != null) {
            extras.put(DEFAULT_ARGS_KEY, arguments);
        }
        Class viewModelClass = Reflection.classRef(SavedStateHandlesVm.class).jClass;
        SavedStateHandlesVm viewModel = (SavedStateHandlesVm) store.get("androidx.lifecycle.internal.SavedStateHandlesVM");
        Map arities = FunctionArity.ARITIES;
        arities.getClass();
        Number arity = (Integer) arities.get(viewModelClass);
        // The stored entry is kept when it matches the class: for a function type it must have the
        // listed arity, and a primitive class is checked through its boxed type.
        if (arity != null ? UiKt.isFunctionOfArity(arity.intValue(), viewModel) : (viewModelClass.isPrimitive() ? NodeKt.javaObjectType(Reflection.classRef(viewModelClass)) : viewModelClass).isInstance(viewModel)) {
            viewModel.getClass();
        } else {
            Map creationExtras = new LinkedHashMap<>();
            creationExtras.putAll(extras);
            creationExtras.put(SentinelKey.VIEW_MODEL_KEY, "androidx.lifecycle.internal.SavedStateHandlesVM");
            try {
                viewModel = new SavedStateHandlesVm();
            } catch (AbstractMethodError firstError) {
                try {
                    viewModel = new SavedStateHandlesVm();
                } catch (AbstractMethodError secondError) {
                    throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
                }
            }
            // The new instance replaces the entry, and any different previous occupant is cleared
            // so it releases its resources.
            SavedStateHandlesVm previous = (SavedStateHandlesVm) store.put("androidx.lifecycle.internal.SavedStateHandlesVM", viewModel);
            if (previous != null) {
                previous.clear();
            }
        }
        return viewModel;
    }
}
