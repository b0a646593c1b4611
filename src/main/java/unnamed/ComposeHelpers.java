/*
 * Static helpers for a Compose chat UI. Three card composables emit nested column and row nodes
 * through a Composer, remember their callbacks keyed on the view model, and register restart
 * callbacks. Selection helpers turn a line's offsets into cursor results using packed ranges from
 * a TextLayout. Action values are written to and read from JSON with a shared "t" key, and turned
 * into one-line descriptions. The rest covers a weighted main-axis measure pass, ordered set
 * builders, float packing, an int max-heap and vector icons that are built once and then cached in
 * static fields.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * Abstract and has only static members, so it is never instantiated and serves as a holder for
 * these functions and the cached icons.
 */
public abstract class ComposeHelpers {
    /**
     * Null until the first getPlayArrowIcon call builds the icon; every later call returns this
     * same instance.
     */
    public static VectorIcon playArrowIcon;
    public static VectorIcon cachedIcon;
    /**
     * Filled lazily by getSpellcheckIcon in the same way as playArrowIcon.
     */
    public static VectorIcon spellcheckIcon;

    // Max-heap: removes every copy of the top value and returns it
    public static final int takeMax(IntHeap heap) {
        int initialSize = heap.size;
        // The root is read before anything is removed, so the heap must hold at least one element.
        // The outer loop keeps popping while the new root still equals this value.
        int max = heap.get(0);
        while (heap.size != 0 && heap.get(0) == max) {
            // A standard pop: the last element overwrites the root and the tail slot is dropped.
            // The array stays contiguous and is then sifted down from index 0.
            heap.set(0, heap.last());
            heap.removeAt(heap.size - 1);
            int size = heap.size;
            // Only indices below size/2 have a left child, so sifting stops there. With size 5,
            // half is 2, and only indices 0 and 1 are compared with their children.
            int half = size >>> 1;
            int index = 0;
            while (index < half) {
                int value = heap.get(index);
                // The children of index i sit at 2i+1 and 2i+2. For i = 1 that is left 3 and right
                // 4.
                int right = (index + 1) * 2;
                int left = right - 1;
                int leftValue = heap.get(left);
                if (right < size) {
                    int rightValue = heap.get(right);
                    // The right child is chosen only when it is strictly larger than the left, so
                    // ties go to the left. If the larger right child does not beat the parent, the
                    // heap is already ordered and sifting ends.
                    if (rightValue > leftValue) {
                        if (rightValue > value) {
                            heap.set(index, rightValue);
                            heap.set(right, value);
                            index = right;
                            continue;
                        }
                        break;
                    }
                }
                // Reached when there is no right child or the left child is at least as large. The
                // parent is swapped only if the left child exceeds it.
                if (leftValue <= value) {
                    break;
                }
                heap.set(index, leftValue);
                heap.set(left, value);
                index = left;
            }
        }
        // Trace for heap [9, 9, 3]: the first pass leaves [9, 3] after sifting, the second leaves
        // [3], and the loop stops because 3 differs from 9. The method returns 9.
        return max;
    }

    /**
     * Builds a float Rect with the same four edges as the integer rectangle.
     */
    public static final Rect copyAsRect(IntRect intRect) {
        return new Rect(intRect.left, intRect.top, intRect.right, intRect.bottom);
    }

    /**
     * Works on 3-bit groups starting at bit 0. Bit 0 of each group passes through unchanged, and
     * so does bit 31. Bit 1 becomes the OR of bits 1 and 2, and bit 2 becomes their AND, so a lone
     * set bit in a group's upper two bits moves down to bit 1.
     */
    public static final int spreadBits(int i) {
        int low = 0x12492492 & i;
        int high = 0x24924924 & i;
        // Example: i = 4 (binary 100) gives low 0 and high 4, so the result is 2 (binary 010). i =
        // 6 keeps both bits and returns 6. i = 1 returns 1.
        return i & 0xc9249249 | (high >> 1 | low) | low << 1 & high;
    }

    /**
     * Decides which cursor result a selection handle on this line gets: a plain resolve of the
     * line offset, the previous result unchanged, or a lazily computed anchor result.
     */
    public static final CursorResult resolveCursorAnchor(SelectionInfo selection, LineContext line, CursorResult previous) {
        // When selection.isRtl() is true, the line's start offset and the selection's start offset
        // are used; otherwise the end offsets are used.
        int offset = selection.isRtl() ? line.startOffset : line.endOffset;
        int slot = selection.isRtl() ? selection.getStartOffset() : selection.getEndOffset();
        int containsOffset = line.containsOffset;
        TextLayout layout = line.layout;
        int previousOffset = line.previousOffset;
        // When the selection slot is not this line's containing offset, no anchoring logic applies
        // and the raw offset is resolved directly.
        if (slot != containsOffset) {
            return line.resolve(offset);
        }
        // Both values are lazy, so the line lookup and the anchor resolution run only on branches
        // that read them. currentLine is handed to the anchor computation as well.
        LazyRef currentLine = EffectRunner.lazy(new CalcStart(line, offset));
        int otherOffset = selection.isRtl() ? line.endOffset : line.startOffset;
        LazyRef anchor = EffectRunner.lazy(new ResolveAnchor(line, offset, otherOffset, selection, currentLine));
        // When previous.anchor differs from this line's selectableId, the previous result is not
        // reused and the anchor result is returned.
        if (line.selectableId != previous.anchor) {
            return (CursorResult) ((LazyImpl) anchor).getValue();
        }
        // If the offset has not moved, the previous result object is returned unchanged.
        if (offset == previousOffset) {
            return previous;
        }
        // Moving to a line other than the one holding the previous offset also gives the anchor
        // result.
        int previousLine = layout.paragraphs.getLineForOffset(previousOffset);
        if (((Number) ((LazyImpl) currentLine).getValue()).intValue() != previousLine) {
            return (CursorResult) ((LazyImpl) anchor).getValue();
        }
        int anchorOffset = previous.offset;
        // boundary packs a range with its start in the high 32 bits and its end in the low 32
        // bits. Both halves are read below by shifting and masking.
        long boundary = layout.getCursorPosition(anchorOffset);
        boolean isRtl = selection.isRtl();
        // The == binds before the ^. The move counts as forward when the offset grows, or when it
        // shrinks if exactly one of isRtl and a crossed line direction holds. Example: isRtl
        // false, line not crossed, previous 10 and offset 14 is forward. A previous offset of -1
        // also takes this branch, and backward moves fall through to a plain resolve.
        if (previousOffset == -1 || offset != previousOffset
                && (isRtl ^ line.getDirection() == TextDirection.CROSSED ? offset < previousOffset : offset > previousOffset)) {
            int unusedRange = TextRange.Empty;
            // keep the anchor when it sits on either end of its boundary
            if (anchorOffset != (int) (boundary >> 32) && anchorOffset != (int) (boundary & 0xffffffffL)) {
                return line.resolve(offset);
            }
            return (CursorResult) ((LazyImpl) anchor).getValue();
        }
        return line.resolve(offset);
    }

    /**
     * Emits a padded column card. It holds a header row with an icon and the title, the message
     * text, a scrollable body of limited height with an optional editable field and label/value
     * rows, and a bottom row with Cancel and a confirm button.
     */
    public static final void ConfirmRequestCard(ConfirmRequest confirmRequest, ChatViewModel chatViewModel, ChatColors chatColors,
            float availableHeight, Composer composer, int changedFlags) {
        HorizontalAlignment start = LayoutLambda.start;
        VerticalArrangement top = Arrangements.top;
        // A null editableText means no text field is shown and confirm stays enabled. A non-null
        // value must not be blank for confirm to be enabled.
        String argumentText = confirmRequest.editableText;
        // This restart group is closed by endRestartGroup at the end, on both the execute path and
        // the skip path.
        composer.startRestartGroup(1433296507);
        // Each parameter adds bits recording whether the composer saw it change. availableHeight
        // is checked only when the caller's changedFlags leave those bits empty.
        int flags = (composer.changed(confirmRequest) ? 4 : 2) | changedFlags | (composer.changedInstance(chatViewModel) ? 32 : 16)
                | (composer.changed(chatColors) ? 256 : 128);
        if ((changedFlags & 0xc00) == 0) {
            flags |= composer.changedFloat(availableHeight) ? 2048 : 1024;
        }
        // When shouldExecute reports nothing relevant changed, the body is skipped with
        // skipToGroupEnd and the earlier output is kept.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            NoOpModifier modifier = NoOpModifier.instance;
            // Outer padding arguments run start, top, end, bottom: 14, 8, 14, 12.
            Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 14.0F, 8.0F, 14.0F, 12.0F);
            ColumnMeasurePolicy columnPolicy = LayoutPolicies.rememberPolicy(top, start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, padded);
            NodeFactory constructor = NodeSetters.constructor;
            // The node pattern is repeated for every layout below. Start a reusable node, then
            // create it when inserting or reuse the existing one. Next set the measure policy,
            // local map, compound key hash and modifier in that order. Each such node is later
            // closed with end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only on first insertion or when the remembered value
            // differs, so an unchanged recomposition skips the update.
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
                Helpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(composer, setModifier, materialized);
            VerticalAlignment centerVertically = LayoutLambda.centerVertically;
            // Header row: the icon and title are centered vertically and laid out from the start.
            RowMeasurePolicy rowPolicy = Layouts.rememberRowPolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = composer.currentLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setLocalMap, rowLocalMap);
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Helpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, rowModifier);
            VectorIcon confirmIcon = ComposeUtil.getConfirmIcon();
            long iconTint = chatColors.iconTint;
            // The icon is 18 square and tinted with chatColors.iconTint, followed by an 8-wide
            // spacer before the 15 sp title.
            IconView.icon(confirmIcon, null, androidx.compose.foundation.layout.SizeKt.size(modifier, 18.0F), iconTint, composer, 432, 0);
            LayoutUtils.spacer(composer, androidx.compose.foundation.layout.SizeKt.size(modifier, 8.0F));
            String title = confirmRequest.title;
            long primaryText = chatColors.primaryText;
            FontWeights titleWeight = FontWeights.titleWeight;
            long titleSize = ColorFilterHolder.sp(15);
            ActionDialogs.Text(title, androidx.compose.foundation.layout.PaddingKt.padding(modifier, 0.0F, 10.0F, 1), primaryText, titleSize, null,
                    titleWeight, 0L, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
            // Closes the header row, so the message text that follows belongs to the outer column.
            composer.end(true);
            ActionDialogs.Text(confirmRequest.message, null, chatColors.secondaryText, ColorFilterHolder.sp(12), null, null, 0L, 0L,
                    0, false, 0, 0, null, composer, 3072, 0, 131058);
            // scrollable body, at least 96 high
            Modifier scrollable = androidx.compose.foundation.ScrollBackgroundClickable.scroll(androidx.compose.foundation.layout.SizeKt.heightIn(
                    androidx.compose.foundation.layout.PaddingKt.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F,
                    ((Dp) Comparisons.maxOf(new Dp(availableHeight - 140.0F), new Dp(96.0F))).value, 1),
                    androidx.compose.foundation.ScrollBackgroundClickable.rememberScrollState(composer), true);
            // The body's maximum height, computed above, is availableHeight minus 140 but never
            // below 96. A height of 400 gives 260, and 200 gives 96 because 60 is smaller. Beyond
            // that limit the body scrolls.
            ColumnMeasurePolicy bodyPolicy = LayoutPolicies.rememberPolicy(top, start, composer, 0);
            int bodyKeyHash = composer.compoundKeyHash;
            CompositionLocalMap bodyLocalMap = composer.currentLocalMap();
            Modifier bodyModifier = ComposedModifiers.materialize(composer, scrollable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, bodyPolicy);
            Updater.set(composer, setLocalMap, bodyLocalMap);
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), bodyKeyHash)) {
                Helpers.applyCompositeKeyHash(bodyKeyHash, composer, bodyKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, bodyModifier);
            EmptyValue empty = ComposerCompanion.empty;
            // The two replace groups use different keys, so switching between null and non-null
            // text replaces the group instead of reusing slots laid out for the other branch. The
            // null branch still opens and closes an empty group.
            if (argumentText == null) {
                composer.startReplaceGroup(-1851978169);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1851978168);
                boolean changedModel = composer.changedInstance(chatViewModel);
                Object remembered = composer.rememberedValue();
                // The onConfirmEdit method reference is rebuilt only when the view model instance
                // changed or the slot is still empty. Otherwise the text field gets the same
                // callback object across recompositions.
                if (changedModel || remembered == empty) {
                    MethodReference reference = new MethodReference(1, chatViewModel, ChatViewModel.class, "onConfirmEdit",
                            "onConfirmEdit(Ljava/lang/String;)V", 0, (byte) 9);
                    composer.updateRememberedValue(reference);
                    remembered = reference;
                }
                CallableReference onEdit = (CallableReference) remembered;
                FieldColors colors = ActionButtons.defaultColors(chatColors, composer);
                Shape shape = Corners.of(12.0F);
                FillElement fillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                // The field fills the maximum width, with a 12-rounded shape and colors from
                // ActionButtons.defaultColors.
                TextFieldWrapper.TextField(argumentText, (ValueCallback) onEdit, fillElement, false, null, null, null, false, null,
                        null, null, false, 8, 2, shape, colors, composer, 384, 905969664, 1310712);
                composer.end(false);
            }
            // Detail rows: for each entry, first is the label (11 sp, secondary color) and second
            // is the value (14 sp, primary color). Each pair is stacked in its own padded column
            // node.
            composer.startReplaceGroup(1325742644);
            for (CountryDialCode detail : (List<CountryDialCode>) confirmRequest.item) {
                String label = (String) detail.first;
                String value = (String) detail.second;
                Modifier detailPadding = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 0.0F, 4.0F, 1);
                ColumnMeasurePolicy detailPolicy = LayoutPolicies.rememberPolicy(top, start, composer, 0);
                int detailKeyHash = composer.compoundKeyHash;
                CompositionLocalMap detailLocalMap = composer.currentLocalMap();
                Modifier detailModifier = ComposedModifiers.materialize(composer, detailPadding);
                NodeFactory detailConstructor = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(detailConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, NodeSetters.setMeasurePolicy, detailPolicy);
                Updater.set(composer, NodeSetters.setLocalMap, detailLocalMap);
                NodeSetter detailSetKeyHash = NodeSetters.setCompositeKeyHash;
                if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), detailKeyHash)) {
                    Helpers.applyCompositeKeyHash(detailKeyHash, composer, detailKeyHash, detailSetKeyHash);
                }
                Updater.set(composer, NodeSetters.setModifier, detailModifier);
                ActionDialogs.Text(label, null, chatColors.secondaryText, ColorFilterHolder.sp(11), null, null, 0L, 0L, 0, false, 0, 0,
                        null, composer, 3072, 0, 131058);
                ActionDialogs.Text(value, null, chatColors.primaryText, ColorFilterHolder.sp(14), null, null, 0L, 0L, 0, false, 0, 0,
                        null, composer, 3072, 0, 131058);
                composer.end(true);
            }
            // Ends the detail group and then the scroll body node, in reverse of the order they
            // were opened.
            composer.end(false);
            composer.end(true);
            // Button row: children are spaced 8 apart using the given alignment object, and the
            // row fills the maximum width.
            SpacedArrangement buttonSpacing = new SpacedArrangement(8.0F, new AlignmentLambda(2, (byte) 0));
            Modifier buttonsPadding = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 0.0F, 12.0F,
                    0.0F, 0.0F, 13);
            RowMeasurePolicy buttonsPolicy = Layouts.rememberRowPolicy(buttonSpacing, LayoutLambda.top, composer, 6);
            int buttonsKeyHash = composer.compoundKeyHash;
            CompositionLocalMap buttonsLocalMap = composer.currentLocalMap();
            Modifier buttonsModifier = ComposedModifiers.materialize(composer, buttonsPadding);
            NodeFactory buttonsConstructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(buttonsConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.setMeasurePolicy, buttonsPolicy);
            Updater.set(composer, NodeSetters.setLocalMap, buttonsLocalMap);
            NodeSetter buttonsSetKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                Helpers.applyCompositeKeyHash(buttonsKeyHash, composer, buttonsKeyHash, buttonsSetKeyHash);
            }
            Updater.set(composer, NodeSetters.setModifier, buttonsModifier);
            VectorIcon closeIcon = OverlayUi.getCloseIcon();
            // The Cancel and confirm callbacks sit in consecutive remembered slots keyed only on
            // the view model. Each ChatCallback gets its own byte tag and is rebuilt only when the
            // view model instance changed.
            boolean changedCancel = composer.changedInstance(chatViewModel);
            Object onCancel = composer.rememberedValue();
            if (changedCancel || onCancel == empty) {
                onCancel = new ChatCallback(chatViewModel, (byte) 16);
                composer.updateRememberedValue(onCancel);
            }
            Callback cancel = (Callback) onCancel;
            // colorsFlags keeps only chatColors' change bits from flags. They are forwarded to the
            // buttons, which receive chatColors too.
            int colorsFlags = flags & 0x380;
            ActionButtons.button("Cancel", closeIcon, chatColors, false, false, true, cancel, composer, colorsFlags | 0x30006, 24);
            String confirmLabel = confirmRequest.confirmLabel;
            VectorIcon checkIcon = CommonUtils.getCheckIcon();
            // A null editable text gives true. Otherwise the result is the negation of
            // HttpUtils.isBlank on the text.
            boolean enabled = argumentText != null ? !HttpUtils.isBlank(argumentText) : true;
            boolean changedConfirm = composer.changedInstance(chatViewModel);
            Object onConfirm = composer.rememberedValue();
            if (changedConfirm || onConfirm == empty) {
                onConfirm = new ChatCallback(chatViewModel, (byte) 17);
                composer.updateRememberedValue(onConfirm);
            }
            ActionButtons.button(confirmLabel, checkIcon, chatColors, true, enabled, false, (Callback) onConfirm, composer,
                    colorsFlags | 0xc00, 32);
            // Closes the button row and then the outer column, matching the two nodes still open.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the scope's
        // updateBlock is set to a RestartCallback holding the same arguments and the original
        // changedFlags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartCallback(confirmRequest, chatViewModel, chatColors, availableHeight, changedFlags, (byte) 6);
        }
    }

    /**
     * Emits a padded column with a top-aligned row holding a warning icon and the error message.
     * Below it is a full-width button row with Dismiss and, when the error record's optional
     * action object is present, a second button. Callbacks are remembered on the view model, as in
     * ConfirmRequestCard.
     */
    public static final void ErrorInfoCard(ErrorInfo errorInfo, ChatViewModel chatViewModel, ChatColors chatColors, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(-694723091);
        int flags = changedFlags | (composer.changed(errorInfo) ? 4 : 2) | (composer.changedInstance(chatViewModel) ? 32 : 16)
                | (composer.changed(chatColors) ? 256 : 128);
        // Only the errorInfo, view model and colors change bits take part in the skip test; this
        // card has no extra float parameter.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            NoOpModifier modifier = NoOpModifier.instance;
            Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 14.0F, 14.0F, 14.0F, 12.0F);
            ColumnMeasurePolicy columnPolicy = LayoutPolicies.rememberPolicy(Arrangements.top, LayoutLambda.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, padded);
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
                Helpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(composer, setModifier, materialized);
            VerticalAlignment top = LayoutLambda.top;
            RowMeasurePolicy rowPolicy = Layouts.rememberRowPolicy(Arrangements.start, top, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = composer.currentLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setLocalMap, rowLocalMap);
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Helpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, rowModifier);
            VectorIcon warningIcon = LayoutUtils.warningIcon;
            // The warning icon path is built on first use and stored in LayoutUtils.warningIcon,
            // so later compositions reuse the cached instance.
            if (warningIcon == null) {
                VectorBuilder builder = new VectorBuilder("Rounded.WarningAmber", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidFill fill = new SolidFill(ColorConstants.black);
                PathBuilder path = new PathBuilder((byte) 1);
                path.moveTo(12.0F, 5.99F);
                path.lineTo(19.53F, 19.0F);
                path.lineTo(4.47F, 19.0F);
                path.lineTo(12.0F, 5.99F);
                path.moveTo(2.74F, 18.0F);
                path.curveToRelative(-0.77F, 1.33F, 0.19F, 3.0F, 1.73F, 3.0F);
                path.horizontalLineToRelative(15.06F);
                path.curveToRelative(1.54F, 0.0F, 2.5F, -1.67F, 1.73F, -3.0F);
                path.lineTo(13.73F, 4.99F);
                path.curveToRelative(-0.77F, -1.33F, -2.69F, -1.33F, -3.46F, 0.0F);
                path.lineTo(2.74F, 18.0F);
                path.close();
                path.moveTo(11.0F, 11.0F);
                path.verticalLineToRelative(2.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                path.verticalLineToRelative(-2.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                path.close();
                path.moveTo(11.0F, 16.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(-2.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill);
                warningIcon = builder.build();
                LayoutUtils.warningIcon = warningIcon;
            }
            long warningColor = ColorPalette.warning;
            // A 20-square icon in ColorPalette.warning, then a 10-wide spacer before the 14 sp
            // message text.
            IconView.icon(warningIcon, null, androidx.compose.foundation.layout.SizeKt.size(modifier, 20.0F), warningColor, composer, 432, 0);
            LayoutUtils.spacer(composer, androidx.compose.foundation.layout.SizeKt.size(modifier, 10.0F));
            ActionDialogs.Text(errorInfo.message, null, chatColors.primaryText, ColorFilterHolder.sp(14), null, null, 0L,
                    ColorFilterHolder.sp(19), 0, false, 0, 0, null, composer, 3072, 6, 130034);
            // Closes the icon/message row before the button row starts in the outer column.
            composer.end(true);
            SpacedArrangement buttonSpacing = new SpacedArrangement(8.0F, new AlignmentLambda(2, (byte) 0));
            Modifier buttonsPadding = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 0.0F, 12.0F,
                    0.0F, 0.0F, 13);
            RowMeasurePolicy buttonsPolicy = Layouts.rememberRowPolicy(buttonSpacing, top, composer, 6);
            int buttonsKeyHash = composer.compoundKeyHash;
            CompositionLocalMap buttonsLocalMap = composer.currentLocalMap();
            Modifier buttonsModifier = ComposedModifiers.materialize(composer, buttonsPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, buttonsPolicy);
            Updater.set(composer, setLocalMap, buttonsLocalMap);
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                Helpers.applyCompositeKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, buttonsModifier);
            VectorIcon closeIcon = OverlayUi.getCloseIcon();
            boolean changedDismiss = composer.changedInstance(chatViewModel);
            Object onDismiss = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.empty;
            if (changedDismiss || onDismiss == empty) {
                onDismiss = new ChatCallback(chatViewModel, (byte) 24);
                composer.updateRememberedValue(onDismiss);
            }
            Callback dismiss = (Callback) onDismiss;
            int colorsFlags = flags & 0x380;
            ActionButtons.button("Dismiss", closeIcon, chatColors, false, false, true, dismiss, composer, colorsFlags | 0x30006, 24);
            // The second button appears only when the error record carries its optional action
            // object. When no label is supplied, a built-in default label is used.
            if (errorInfo.fix != null) {
                composer.startReplaceGroup(-1097739506);
                String fixLabel = errorInfo.fixLabel;
                if (fixLabel == null) {
                    fixLabel = "Fix";
                }
                VectorIcon settingsIcon = SettingsIcons.getSettingsIcon();
                // This callback also captures errorInfo. It is rebuilt when the errorInfo bits of
                // flags read 4, which is set above when composer.changed(errorInfo) was true, or
                // when the view model changed.
                boolean changedFix = (flags & 0xe) == 4 | composer.changedInstance(chatViewModel);
                Object onFix = composer.rememberedValue();
                if (changedFix || onFix == empty) {
                    onFix = new PairCallback(chatViewModel, errorInfo, (byte) 17);
                    composer.updateRememberedValue(onFix);
                }
                ActionButtons.button(fixLabel, settingsIcon, chatColors, true, false, false, (Callback) onFix, composer,
                        colorsFlags | 0xc00, 48);
                composer.end(false);
            } else {
                // The empty branch opens and closes a group under its own key, so the slot layout
                // stays aligned when the optional button comes or goes.
                composer.startReplaceGroup(-1097593434);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CardRestartCallback(errorInfo, chatViewModel, chatColors, changedFlags, (byte) 6);
        }
    }

    /**
     * Emits a menu card: a section header with a dismiss callback, a grid of menu item buttons in
     * rows of two, a private-mode row with a switch, a scrollable row of five shortcut buttons,
     * and an optional screen-access button shown while that access is off.
     */
    public static final void MenuCard(MenuState menuState, ChatViewModel chatViewModel, ChatColors chatColors, Composer composer,
            int changedFlags) {
        VerticalAlignment top = LayoutLambda.top;
        NodeSetter startAlignment = NodeSetter.startAlignment;
        composer.startRestartGroup(-1950828371);
        int flags = changedFlags | (composer.changed(menuState) ? 4 : 2) | (composer.changedInstance(chatViewModel) ? 32 : 16)
                | (composer.changed(chatColors) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            NoOpModifier modifier = NoOpModifier.instance;
            Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 14.0F, 8.0F, 6.0F, 12.0F);
            VerticalArrangement arrangementTop = Arrangements.top;
            HorizontalAlignment start = LayoutLambda.start;
            ColumnMeasurePolicy columnPolicy = LayoutPolicies.rememberPolicy(arrangementTop, start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, padded);
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
                Helpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(composer, setModifier, materialized);
            // The dismissCard method reference is remembered on the view model and passed to
            // sectionHeader along with the two fixed header texts.
            boolean changedDismiss = composer.changedInstance(chatViewModel);
            Object onDismiss = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.empty;
            if (changedDismiss || onDismiss == empty) {
                NoArgMethodReference reference = new NoArgMethodReference(0, chatViewModel, ChatViewModel.class, "dismissCard",
                        "dismissCard()V", 0, (byte) 25);
                composer.updateRememberedValue(reference);
                onDismiss = reference;
            }
            Callback dismiss = (Callback) (CallableReference) onDismiss;
            int colorsFlags = flags & 0x380;
            ActionButtons.sectionHeader("More", "Actions for this screen", chatColors, dismiss, null, composer, colorsFlags | 0x36, 16);
            // Item grid: a column with 6 spacing whose children are rows of up to two item buttons
            // each.
            SpacedArrangement itemSpacing = new SpacedArrangement(6.0F, startAlignment);
            Modifier gridPadding = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 0.0F, 0.0F, 8.0F, 0.0F, 11);
            ColumnMeasurePolicy gridPolicy = LayoutPolicies.rememberPolicy(itemSpacing, start, composer, 6);
            int gridKeyHash = composer.compoundKeyHash;
            CompositionLocalMap gridLocalMap = composer.currentLocalMap();
            Modifier gridModifier = ComposedModifiers.materialize(composer, gridPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, gridPolicy);
            Updater.set(composer, setLocalMap, gridLocalMap);
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), gridKeyHash)) {
                Helpers.applyCompositeKeyHash(gridKeyHash, composer, gridKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, gridModifier);
            composer.startReplaceGroup(2139950520);
            List items = menuState.items;
            // split the items into rows of two
            ArrayList rows;
            // Random-access lists are chunked by index. With 5 items, fullRows is 2 and extraRow
            // is 1, so rows become [a, b], [c, d], [e]. An empty list gives no rows and no row
            // nodes.
            if (items instanceof RandomAccess) {
                int size = items.size();
                int fullRows = size / 2;
                int extraRow = size % 2 == 0 ? 0 : 1;
                rows = new ArrayList<>(fullRows + extraRow);
                // The index >= 0 test stops the loop if index wraps negative after += 2 near
                // Integer.MAX_VALUE.
                for (int index = 0; index >= 0 && index < size; index += 2) {
                    // The last row takes whatever is left. With 5 items, index 4 gives rowSize 1.
                    int rowSize = size - index;
                    if (2 <= rowSize) {
                        rowSize = 2;
                    }
                    ArrayList row = new ArrayList<>(rowSize);
                    for (int offset = 0; offset < rowSize; offset++) {
                        row.add(items.get(offset + index));
                    }
                    rows.add(row);
                }
            } else {
                rows = new ArrayList<>();
                Iterator iterator = items.iterator();
                Iterator chunks;
                // Other lists go through WindowedIteratorCoroutine. An empty list uses
                // EmptyIterator and so produces no rows.
                if (!iterator.hasNext()) {
                    chunks = EmptyIterator.instance;
                } else {
                    chunks = ColorFilterHolder.buildIterator(new WindowedIteratorCoroutine(iterator));
                }
                while (chunks.hasNext()) {
                    rows.add((List) chunks.next());
                }
            }
            int rowCount = rows.size();
            int rowIndex = 0;
            // Each row becomes its own node spaced 6 apart. Rows and buttons are emitted in list
            // order, and the composer's positional slots depend on that order.
            while (rowIndex < rowCount) {
                Object rowObject = rows.get(rowIndex);
                rowIndex++;
                Iterable row = (List) rowObject;
                RowMeasurePolicy rowPolicy = Layouts.rememberRowPolicy(new SpacedArrangement(6.0F, startAlignment), top, composer, 6);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionLocalMap rowLocalMap = composer.currentLocalMap();
                Modifier rowModifier = ComposedModifiers.materialize(composer, modifier);
                NodeFactory rowConstructor = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                Updater.set(composer, NodeSetters.setLocalMap, rowLocalMap);
                NodeSetter rowSetKeyHash = NodeSetters.setCompositeKeyHash;
                if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    Helpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                Updater.set(composer, NodeSetters.setModifier, rowModifier);
                composer.startReplaceGroup(-1844005108);
                for (MenuItem menuItem : (Iterable<MenuItem>) row) {
                    String label = menuItem.label;
                    VectorIcon icon = MenuIcons.iconFor(menuItem.kind);
                    // The click callback captures the menu item, so it is rebuilt when either the
                    // view model or that item changed.
                    boolean changedItem = composer.changedInstance(chatViewModel) | composer.changed(menuItem);
                    Object onClick = composer.rememberedValue();
                    if (changedItem || onClick == empty) {
                        onClick = new MenuItemCallback(chatViewModel, menuItem, (byte) 1);
                        composer.updateRememberedValue(onClick);
                    }
                    ActionButtons.button(label, icon, chatColors, false, false, false, (Callback) onClick, composer, colorsFlags, 56);
                }
                // Closes the per-row button group and then the row node.
                composer.end(false);
                composer.end(true);
            }
            // Closes the rows group and then the grid column, returning to the outer column.
            composer.end(false);
            composer.end(true);
            VerticalAlignment centerVertically = LayoutLambda.centerVertically;
            Modifier privatePadding = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 0.0F, 10.0F,
                    8.0F, 0.0F, 9);
            // Private-mode row: full width and centered vertically, holding the lock icon, label
            // and switch.
            RowMeasurePolicy privatePolicy = Layouts.rememberRowPolicy(Arrangements.start, centerVertically, composer, 48);
            int privateKeyHash = composer.compoundKeyHash;
            CompositionLocalMap privateLocalMap = composer.currentLocalMap();
            Modifier privateModifier = ComposedModifiers.materialize(composer, privatePadding);
            NodeFactory rowConstructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter rowSetMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(composer, rowSetMeasurePolicy, privatePolicy);
            NodeSetter rowSetLocalMap = NodeSetters.setLocalMap;
            Updater.set(composer, rowSetLocalMap, privateLocalMap);
            NodeSetter rowSetKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), privateKeyHash)) {
                Helpers.applyCompositeKeyHash(privateKeyHash, composer, privateKeyHash, rowSetKeyHash);
            }
            NodeSetter rowSetModifier = NodeSetters.setModifier;
            Updater.set(composer, rowSetModifier, privateModifier);
            VectorIcon lockIcon = Arrangements.lockIcon;
            // The lock icon is built once and cached in Arrangements.lockIcon.
            if (lockIcon == null) {
                VectorBuilder builder = new VectorBuilder("Rounded.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidFill fill = new SolidFill(ColorConstants.black);
                PathBuilder path = new PathBuilder((byte) 1);
                path.moveTo(18.0F, 8.0F);
                path.horizontalLineToRelative(-1.0F);
                path.lineTo(17.0F, 6.0F);
                path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(6.0F, 8.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(10.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(12.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(20.0F, 10.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(12.0F, 17.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                path.close();
                path.moveTo(9.0F, 8.0F);
                path.lineTo(9.0F, 6.0F);
                path.curveToRelative(0.0F, -1.66F, 1.34F, -3.0F, 3.0F, -3.0F);
                path.reflectiveCurveToRelative(3.0F, 1.34F, 3.0F, 3.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(9.0F, 8.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill);
                lockIcon = builder.build();
                Arrangements.lockIcon = lockIcon;
            }
            long secondaryText = chatColors.secondaryText;
            IconView.icon(lockIcon, null, androidx.compose.foundation.layout.SizeKt.size(modifier, 18.0F), secondaryText, composer, 432, 0);
            LayoutUtils.spacer(composer, androidx.compose.foundation.layout.SizeKt.size(modifier, 8.0F));
            long primaryText = chatColors.primaryText;
            long labelSize = ColorFilterHolder.sp(13);
            // Weight 1 makes the label take all the width left after the icon and spacer, which
            // pushes the switch to the end of the row.
            ActionDialogs.Text("Private mode", new LayoutWeightElement(1.0F, true), primaryText, labelSize, null, null, 0L, 0L, 0,
                    false, 0, 0, null, composer, 3078, 0, 131056);
            boolean privateMode = menuState.privateMode;
            boolean changedToggle = composer.changedInstance(chatViewModel);
            Object onToggle = composer.rememberedValue();
            if (changedToggle || onToggle == empty) {
                // The switch's change callback is remembered on the view model only. Its checked
                // state comes straight from menuState.privateMode on each composition.
                onToggle = new PrivateModeCallback(chatViewModel, (byte) 6);
                composer.updateRememberedValue(onToggle);
            }
            androidx.compose.material3.SwitchKt.Switch(privateMode, (ValueCallback) onToggle, null, false, null, composer, 0, 124);
            composer.end(true);
            SpacedArrangement shortcutSpacing = new SpacedArrangement(6.0F, startAlignment);
            Modifier shortcutsScroll = androidx.compose.foundation.ScrollBackgroundClickable.scroll(androidx.compose.foundation.layout.PaddingKt.padding(modifier, 0.0F, 6.0F,
                    0.0F, 0.0F, 13), androidx.compose.foundation.ScrollBackgroundClickable.rememberScrollState(composer), false);
            // Shortcut row: a scrollable row spaced 6 apart. Every shortcut button shares
            // shortcutFlags, which adds low bits 6 to the color change bits.
            RowMeasurePolicy shortcutsPolicy = Layouts.rememberRowPolicy(shortcutSpacing, top, composer, 6);
            int shortcutsKeyHash = composer.compoundKeyHash;
            CompositionLocalMap shortcutsLocalMap = composer.currentLocalMap();
            Modifier shortcutsModifier = ComposedModifiers.materialize(composer, shortcutsScroll);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowSetMeasurePolicy, shortcutsPolicy);
            Updater.set(composer, rowSetLocalMap, shortcutsLocalMap);
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), shortcutsKeyHash)) {
                Helpers.applyCompositeKeyHash(shortcutsKeyHash, composer, shortcutsKeyHash, rowSetKeyHash);
            }
            Updater.set(composer, rowSetModifier, shortcutsModifier);
            VectorIcon chatIcon = EffectRunner.getChatIcon();
            boolean changedChats = composer.changedInstance(chatViewModel);
            Object onChats = composer.rememberedValue();
            if (changedChats || onChats == empty) {
                onChats = new ChatCallback(chatViewModel, (byte) 18);
                composer.updateRememberedValue(onChats);
            }
            Callback chats = (Callback) onChats;
            int shortcutFlags = colorsFlags | 6;
            ActionButtons.button("Chats", chatIcon, chatColors, false, false, false, chats, composer, shortcutFlags, 56);
            VectorIcon notesIcon = PromptBuilder.getStickyNote2Icon();
            boolean changedNotes = composer.changedInstance(chatViewModel);
            Object onNotes = composer.rememberedValue();
            if (changedNotes || onNotes == empty) {
                onNotes = new ChatCallback(chatViewModel, (byte) 19);
                composer.updateRememberedValue(onNotes);
            }
            ActionButtons.button("Notes", notesIcon, chatColors, false, false, false, (Callback) onNotes, composer, shortcutFlags, 56);
            VectorIcon routinesIcon = Updater.getRoutinesIcon();
            boolean changedRoutines = composer.changedInstance(chatViewModel);
            Object onRoutines = composer.rememberedValue();
            if (changedRoutines || onRoutines == empty) {
                onRoutines = new ChatCallback(chatViewModel, (byte) 20);
                composer.updateRememberedValue(onRoutines);
            }
            ActionButtons.button("Routines", routinesIcon, chatColors, false, false, false, (Callback) onRoutines, composer,
                    shortcutFlags, 56);
            VectorIcon settingsIcon = SettingsIcons.getSettingsIcon();
            boolean changedSettings = composer.changedInstance(chatViewModel);
            Object onSettings = composer.rememberedValue();
            if (changedSettings || onSettings == empty) {
                onSettings = new ChatCallback(chatViewModel, (byte) 21);
                composer.updateRememberedValue(onSettings);
            }
            ActionButtons.button("Settings", settingsIcon, chatColors, false, false, false, (Callback) onSettings, composer,
                    shortcutFlags, 56);
            VectorIcon openIcon = PromptBuilder.defaultIcon;
            // The open icon is built on first use and kept in PromptBuilder.defaultIcon for later
            // compositions.
            if (openIcon == null) {
                VectorBuilder builder = new VectorBuilder("Rounded.OpenInNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidFill fill = new SolidFill(ColorConstants.black);
                PathBuilder path = new PathBuilder((byte) 1);
                path.moveTo(18.0F, 19.0F);
                path.horizontalLineTo(6.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                path.verticalLineTo(6.0F);
                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.horizontalLineToRelative(5.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                path.horizontalLineTo(5.0F);
                path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(14.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(14.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineToRelative(-6.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(5.0F);
                path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.close();
                path.moveTo(14.0F, 4.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(2.59F);
                path.lineToRelative(-9.13F, 9.13F);
                path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.lineTo(19.0F, 6.41F);
                path.verticalLineTo(9.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                path.verticalLineTo(4.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.horizontalLineToRelative(-5.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill);
                openIcon = builder.build();
                PromptBuilder.defaultIcon = (CacheKey) openIcon;
            }
            boolean changedOpen = composer.changedInstance(chatViewModel);
            Object onOpen = composer.rememberedValue();
            if (changedOpen || onOpen == empty) {
                onOpen = new ChatCallback(chatViewModel, (byte) 22);
                composer.updateRememberedValue(onOpen);
            }
            ActionButtons.button("Open AiMi", openIcon, chatColors, false, false, false, (Callback) onOpen, composer, shortcutFlags,
                    56);
            composer.end(true);
            // The screen-access button shows only while menuState.screenAccessEnabled is false.
            // Each branch has its own replace-group key.
            if (!menuState.screenAccessEnabled) {
                composer.startReplaceGroup(1885220901);
                VectorIcon accessibilityIcon = AccessibilityIcons.accessibilityIcon;
                if (accessibilityIcon == null) {
                    // The accessibility icon is built once and cached in
                    // AccessibilityIcons.accessibilityIcon.
                    VectorBuilder builder = new VectorBuilder("Rounded.Accessibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                            96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidFill fill = new SolidFill(ColorConstants.black);
                    PathBuilder path = Helpers.newPathAt(12.0F, 2.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                    path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                    path.reflectiveCurveToRelative(-2.0F, -0.9F, -2.0F, -2.0F);
                    path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                    path.close();
                    path.moveTo(20.0F, 9.0F);
                    path.horizontalLineToRelative(-5.0F);
                    path.verticalLineToRelative(12.0F);
                    path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                    path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                    path.verticalLineToRelative(-5.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(5.0F);
                    path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                    path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                    path.lineTo(9.0F, 9.0F);
                    path.lineTo(4.0F, 9.0F);
                    path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                    path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                    path.horizontalLineToRelative(16.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                    path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                    path.close();
                    VectorBuilder.addPath(builder, path.nodes, fill);
                    accessibilityIcon = builder.build();
                    AccessibilityIcons.accessibilityIcon = accessibilityIcon;
                }
                boolean changedAccess = composer.changedInstance(chatViewModel);
                Object onAccess = composer.rememberedValue();
                if (changedAccess || onAccess == empty) {
                    onAccess = new ChatCallback(chatViewModel, (byte) 23);
                    composer.updateRememberedValue(onAccess);
                }
                ActionButtons.button("Enable screen access", accessibilityIcon, chatColors, true, false, false, (Callback) onAccess,
                        composer, colorsFlags | 0xc06, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1885411179);
                composer.end(false);
            }
            // Closes the outer column opened at the top of the card.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CardRestartCallback(menuState, chatViewModel, chatColors, changedFlags, (byte) 7);
        }
    }

    /**
     * drawBrush and packSize build this same layout inline. Float.intBitsToFloat applied to each
     * half reads the values back.
     */
    public static final long packFloats(float first, float second) {
        // first goes in the high 32 bits and second in the low 32 bits. floatToRawIntBits keeps NaN bit
        // patterns as they are.
        long high = Float.floatToRawIntBits(first);
        // The mask keeps second's sign from spreading into the high half. Example: -1f has bits
        // 0xBF800000; without the mask the long would have its top 32 bits all ones.
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Adds a value to an int max-heap stored as an array. It sifts up by moving smaller parents
     * down into the hole and writes the value once at its final index.
     */
    public static final void heapPush(IntHeap heap, int value) {
        // A value equal to the current root or the current last element is not added. Equal values
        // at other positions are not detected and can still be pushed.
        if (heap.size != 0 && (heap.get(0) == value || heap.get(heap.size - 1) == value)) {
            return;
        }
        int index = heap.size;
        heap.add(value);
        int parent;
        for (; index > 0; index = parent) {
            // (index + 1) >>> 1, minus 1, is the parent of index. For index 5 that is 2, and for
            // index 1 or 2 it is 0.
            parent = (index + 1 >>> 1) - 1;
            int parentValue = heap.get(parent);
            if (value <= parentValue) {
                break;
            }
            // The parent moves down into the hole, and the hole climbs to the parent's position on
            // the next iteration.
            heap.set(index, parentValue);
        }
        // Example: pushing 7 into [9, 4] adds it at index 2. Parent 0 holds 9, which is not below
        // 7, so the loop stops and 7 stays at index 2.
        heap.set(index, value);
    }

    /**
     * Resolves both handles of a selection with a shared crossed flag, which is also stored in the
     * returned pair.
     */
    public static final SelectionPair createSelection(SelectionInfo selection, LayoutLambda adjustment) {
        boolean crossed;
        if (selection.getDirection() == TextDirection.CROSSED) {
            crossed = true;
        } else {
            crossed = false;
        }
        return new SelectionPair(resolveHandle(selection.getStartAnchor(), crossed, true, selection.getStartOffset(), adjustment),
                resolveHandle(selection.getEndAnchor(), crossed, false, selection.getEndOffset(), adjustment), crossed);
    }

    /**
     * Resolves one handle to a single offset. The line's start or end offset is widened to a
     * range, either paragraph bounds or the layout's cursor range, and one end of that range is
     * picked.
     */
    public static final CursorResult resolveHandle(LineContext line, boolean crossed, boolean isStart, int slot,
            LayoutLambda adjustment) {
        int offset;
        if (isStart) {
            offset = line.startOffset;
        } else {
            offset = line.endOffset;
        }
        // When the slot is not this line's containing offset, the raw offset is resolved with no
        // range adjustment.
        if (slot != line.containsOffset) {
            return line.resolve(offset);
        }
        long boundary;
        switch (adjustment.kind) {
            case 25:
                {
                    // paragraph boundaries
                    String text = line.layout.layoutInput.text.text;
                    boundary = TextRangeFactory.create(Updater.findParagraphStart(text, offset),
                            Updater.findParagraphEnd(text, offset));
                    break;
                }
            default:
                // For any other adjustment kind, the range comes from the layout's cursor position
                // at the offset, packed as start in the high half and end in the low half.
                boundary = line.layout.getCursorPosition(offset);
                break;
        }
        long edge;
        // crossed ^ isStart selects the range start. An uncrossed start handle and a crossed end
        // handle get the start; the other two cases get the end. For range (4, 9), an uncrossed
        // start resolves 4 and an uncrossed end resolves 9.
        if (crossed ^ isStart) {
            int unusedRange = TextRange.Empty;
            edge = boundary >> 32;
        } else {
            int unusedRange = TextRange.Empty;
            edge = 0xffffffffL & boundary;
        }
        return line.resolve((int) edge);
    }

    /**
     * Builds a cursor at the new offset with the bidi direction the layout reports there, keeping
     * the old cursor's anchor.
     */
    public static final CursorResult withOffset(CursorResult cursor, LineContext line, int offset) {
        ResolvedDirection direction = line.layout.getBidiDirection(offset);
        long anchor = cursor.anchor;
        return new CursorResult(direction, offset, anchor);
    }

    /**
     * Returns the calling thread's id from Thread.getId.
     */
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Turns stored JSON into an Action. Unparsable input, a missing type or an unknown type all
     * give AskAiAction.INSTANCE. Field names match what actionToJson writes.
     */
    public static Action parseAction(String json) {
        Object parsed;
        // Any parse error is wrapped in a Failure instead of being thrown, and a Failure then
        // leads to the default action.
        try {
            parsed = new JSONObject(json);
        } catch (Throwable e) {
            parsed = new Failure(e);
        }
        boolean failed = parsed instanceof Failure;
        JSONObject object = (JSONObject) (failed ? null : parsed);
        Action action = AskAiAction.INSTANCE;
        if (object == null) {
            return action;
        }
        // optString returns an empty string for a missing key. That value matches no case, so the
        // default action is kept.
        String type = object.optString("t");
        if (type != null) {
            switch (type) {
                case "ai_app":
                    {
                        Object app;
                        try {
                            String name = object.optString("app");
                            // valueOf accepts only exact constant names. Any other name, including
                            // an empty string, throws, and the fixed default AiApp constant is
                            // used instead.
                            app = AiApp.valueOf(name);
                        } catch (Throwable e) {
                            app = new Failure(e);
                        }
                        AiApp fallback = AiApp.CHATGPT;
                        AiApp aiApp = (AiApp) (app instanceof Failure ? fallback : app);
                        String prompt = object.optString("prompt");
                        // optBoolean is false when the key is missing. The last constructor
                        // argument is always false on this path.
                        boolean image = object.optBoolean("image");
                        action = new AiAppAction(aiApp, prompt, image, false);
                        break;
                    }
                case "open_app":
                    action = new OpenAppAction(object.optString("app"));
                    break;
                case "screenshot":
                    action = ScreenshotAction.INSTANCE;
                    break;
                case "sms":
                    action = new SmsAction(object.optString("contact"), object.optString("message"));
                    break;
                case "call":
                    action = new CallAction(object.optString("contact"));
                    break;
                case "note":
                    action = new NoteAction(object.optString("note"), object.optString("message"));
                    break;
                case "post":
                    {
                        Object app;
                        try {
                            String name = object.optString("app");
                            app = SocialApp.valueOf(name);
                        } catch (Throwable e) {
                            app = new Failure(e);
                        }
                        // An unknown post app name leaves the default action in place instead of
                        // building a PostAction.
                        SocialApp socialApp = (SocialApp) (!(app instanceof Failure) ? app : null);
                        if (socialApp != null) {
                            action = new PostAction(socialApp, object.optString("message"));
                        }
                        break;
                    }
                case "web_search":
                    action = new WebSearchAction(object.optString("query"), object.optBoolean("shopping"));
                    break;
                case "save_image":
                    action = SaveImageAction.INSTANCE;
                    break;
                case "whatsapp":
                    action = new WhatsAppAction(object.optString("contact"), object.optString("message"));
                    break;
                default:
                    break;
            }
        }
        return action;
    }

    /**
     * Builds a short human-readable line for each Action kind. Subtypes are checked with
     * instanceof first, then the singleton actions with equals.
     */
    public static String describeAction(Action action) {
        if (action instanceof OpenAppAction) {
            return Helpers.concat("Open ", ((OpenAppAction) action).app);
        }
        if (action instanceof CallAction) {
            return Helpers.concat("Call ", ((CallAction) action).contact);
        }
        if (action instanceof SmsAction) {
            SmsAction smsAction = (SmsAction) action;
            return "SMS to " + smsAction.contact + ": " + smsAction.message;
        }
        if (action instanceof WhatsAppAction) {
            WhatsAppAction whatsAppAction = (WhatsAppAction) action;
            String message = whatsAppAction.message;
            // A blank message switches to wording that only opens a chat with the contact.
            // Otherwise the contact and the message are both shown.
            boolean blank = HttpUtils.isBlank(message);
            String contact = whatsAppAction.contact;
            if (blank) {
                return Helpers.concat("Open WhatsApp chat with ", contact);
            }
            return "WhatsApp to " + contact + ": " + message;
        }
        if (action instanceof AiAppAction) {
            AiAppAction aiAppAction = (AiAppAction) action;
            String prefix = aiAppAction.image ? "Image with " : "Ask ";
            String appName = aiAppAction.app.displayName;
            String prompt = aiAppAction.prompt;
            // Only the first line of the prompt is shown, passed through HttpUtils.take with a
            // limit of 80.
            LineIterator lines = new LineIterator(prompt);
            if (lines.hasNext()) {
                String firstLine = HttpUtils.take(lines.next(), 80);
                return new StringBuilder(prefix).append(appName).append(": ").append(firstLine).toString();
            }
            // Reached only when the line sequence yields nothing. Errors.noSuchElement is called
            // with this message, and the null return follows it.
            Errors.noSuchElement("Sequence is empty.");
            return null;
        }
        if (action instanceof WebSearchAction) {
            WebSearchAction webSearchAction = (WebSearchAction) action;
            return Helpers.concat(webSearchAction.shopping ? "Compare prices: " : "Google: ", webSearchAction.query);
        }
        if (action instanceof NoteAction) {
            NoteAction noteAction = (NoteAction) action;
            String note = noteAction.note;
            // A blank note name is shown as "Notes".
            String noteName = HttpUtils.isBlank(note) ? "Notes" : note;
            String message = noteAction.message;
            return "Add to note " + noteName + ": " + message;
        }
        if (action instanceof PostAction) {
            PostAction postAction = (PostAction) action;
            String appName = postAction.app.displayName;
            String message = postAction.message;
            LineIterator lines = new LineIterator(message);
            if (lines.hasNext()) {
                // Post descriptions, like prompts, keep only the first line, limited by
                // HttpUtils.take with 80.
                return "Post on " + appName + ": " + HttpUtils.take(lines.next(), 80);
            }
            Errors.noSuchElement("Sequence is empty.");
            return null;
        }
        if (action.equals(ScreenshotAction.INSTANCE)) {
            return "Take a screenshot";
        }
        if (action.equals(SaveImageAction.INSTANCE)) {
            return "Save the image on screen";
        }
        if (action instanceof ChatPromptAction) {
            return ((ChatPromptAction) action).label;
        }
        if (action.equals(AskAiAction.INSTANCE)) {
            return "Ask AiMi";
        }
        // Reached only by an Action that matches none of the checks above.
        Unreachable.noBranch();
        return null;
    }

    /**
     * Fills the outline shape in a single color. A LinearBrush draws as a rectangle, a PathBrush
     * draws its path or else its rounded rectangle, and a BitmapBrush draws its path.
     */
    public static void drawBrush(DrawScope drawScope, ColorFilterHolder outline, long color) {
        if (outline instanceof LinearBrush) {
            FloatRect floatRect = ((LinearBrush) outline).rect;
            float left = floatRect.left;
            float top = floatRect.top;
            // The top-left corner is packed with left in the high 32 bits and top in the low 32
            // bits, the same layout as packFloats, and the size comes from packSize.
            drawScope.drawRect(color, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                    packSize(floatRect), FillStyle.INSTANCE, 3);
            return;
        }
        if (outline instanceof PathBrush) {
            PathBrush pathBrush = (PathBrush) outline;
            Path path = pathBrush.path;
            // A non-null path takes priority over the rounded rectangle fields.
            if (path != null) {
                drawScope.drawPath(path, color);
                return;
            }
            RoundRect roundRect = pathBrush.roundRect;
            // The radius is the high half of topLeftRadius.
            float radius = Float.intBitsToFloat((int) (roundRect.topLeftRadius >> 32));
            float left = roundRect.left;
            float top = roundRect.top;
            long leftBits = Float.floatToRawIntBits(left);
            long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32;
            float width = roundRect.getWidth();
            float height = roundRect.getHeight();
            long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            long radiusBits = Float.floatToRawIntBits(radius);
            // The corner radius value is packed into both halves.
            drawScope.drawRoundRect(color, topLeft, size, 0xffffffffL & Float.floatToRawIntBits(radius) | radiusBits << 32);
            return;
        }
        if (outline instanceof BitmapBrush) {
            drawScope.drawPath(((BitmapBrush) outline).path, color);
            return;
        }
        Unreachable.noBranch();
    }

    /**
     * Serializes an Action to a JSON string with the type under "t" and type-specific fields, in
     * the keys that parseAction reads.
     */
    public static String actionToJson(Action action) {
        try {
            JSONObject object;
            if (action instanceof OpenAppAction) {
                object = new JSONObject().put("t", "open_app").put("app", ((OpenAppAction) action).app);
            } else if (action instanceof CallAction) {
                object = new JSONObject().put("t", "call").put("contact", ((CallAction) action).contact);
            } else if (action instanceof SmsAction) {
                JSONObject typed = new JSONObject().put("t", "sms");
                SmsAction smsAction = (SmsAction) action;
                object = typed.put("contact", smsAction.contact).put("message", smsAction.message);
            } else if (action instanceof WhatsAppAction) {
                JSONObject typed = new JSONObject().put("t", "whatsapp");
                WhatsAppAction whatsAppAction = (WhatsAppAction) action;
                object = typed.put("contact", whatsAppAction.contact).put("message", whatsAppAction.message);
            } else if (action instanceof AiAppAction) {
                JSONObject typed = new JSONObject().put("t", "ai_app");
                AiAppAction aiAppAction = (AiAppAction) action;
                // Apps are stored by enum name(), which is the form valueOf in parseAction
                // accepts.
                object = typed.put("app", aiAppAction.app.name()).put("prompt", aiAppAction.prompt).put("image", aiAppAction.image);
            } else if (action instanceof WebSearchAction) {
                JSONObject typed = new JSONObject().put("t", "web_search");
                WebSearchAction webSearchAction = (WebSearchAction) action;
                object = typed.put("query", webSearchAction.query).put("shopping", webSearchAction.shopping);
            } else if (action instanceof NoteAction) {
                JSONObject typed = new JSONObject().put("t", "note");
                NoteAction noteAction = (NoteAction) action;
                object = typed.put("note", noteAction.note).put("message", noteAction.message);
            } else if (action instanceof PostAction) {
                JSONObject typed = new JSONObject().put("t", "post");
                PostAction postAction = (PostAction) action;
                object = typed.put("app", postAction.app.name()).put("message", postAction.message);
            } else if (action.equals(ScreenshotAction.INSTANCE)) {
                object = new JSONObject().put("t", "screenshot");
            } else if (action.equals(SaveImageAction.INSTANCE)) {
                object = new JSONObject().put("t", "save_image");
            } else if (action instanceof ChatPromptAction) {
                object = new JSONObject().put("t", "chat");
            } else {
                if (!action.equals(AskAiAction.INSTANCE)) {
                    Unreachable.noBranch();
                    return null;
                }
                object = new JSONObject().put("t", "chat");
            }
            return object.toString();
        } catch (Throwable e) {
            // JSONObject.put declares the checked JSONException. sneakyThrow rethrows the original
            // exception unwrapped, so this method needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds the play-arrow icon on first call and caches it. A second call returns the cached
     * instance without rebuilding.
     */
    public static final VectorIcon getPlayArrowIcon() {
        VectorIcon icon = ComposeHelpers.playArrowIcon;
        if (icon != null) {
            return icon;
        }
        VectorBuilder builder = new VectorBuilder("Rounded.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidFill fill = new SolidFill(ColorConstants.black);
        // The path nodes are added directly to a list instead of through a PathBuilder. The list
        // is created with room for 32 entries.
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new PathMoveTo(8.0F, 6.82F));
        nodes.add(new PathRelativeVerticalTo(10.36F));
        nodes.add(new PathRelativeCurveTo(0.0F, 0.79F, 0.87F, 1.27F, 1.54F, 0.84F));
        nodes.add(new PathRelativeLineTo(8.14F, -5.18F));
        nodes.add(new PathRelativeCurveTo(0.62F, -0.39F, 0.62F, -1.29F, 0.0F, -1.69F));
        nodes.add(new PathLineTo(9.54F, 5.98F));
        nodes.add(new PathCurveTo(8.87F, 5.55F, 8.0F, 6.03F, 8.0F, 6.82F));
        nodes.add(PathClose.INSTANCE);
        VectorBuilder.addPath(builder, nodes, fill);
        return ComposeHelpers.playArrowIcon = builder.build();
    }

    /**
     * Returns the selected text. getMin and getMax order the packed selection, so a reversed
     * selection such as (7, 3) still yields characters 3 to 7.
     */
    public static final CursorRange getCursorRange(FloatRectSpan value) {
        CursorRange text = value.text;
        long selection = value.selection;
        return text.subSequence(TextRange.getMin(selection), TextRange.getMax(selection));
    }

    /**
     * Builds the spellcheck icon on first call and caches it in spellcheckIcon.
     */
    public static final VectorIcon getSpellcheckIcon() {
        VectorIcon icon = ComposeHelpers.spellcheckIcon;
        if (icon != null) {
            return icon;
        }
        VectorBuilder builder = new VectorBuilder("Rounded.Spellcheck", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidFill fill = new SolidFill(ColorConstants.black);
        PathBuilder path = Helpers.newPathAt(13.12F, 16.0F);
        path.curveToRelative(0.69F, 0.0F, 1.15F, -0.69F, 0.9F, -1.32F);
        path.lineTo(9.77F, 3.87F);
        path.curveTo(9.56F, 3.34F, 9.06F, 3.0F, 8.5F, 3.0F);
        path.reflectiveCurveToRelative(-1.06F, 0.34F, -1.27F, 0.87F);
        path.lineTo(2.98F, 14.68F);
        path.curveToRelative(-0.25F, 0.63F, 0.22F, 1.32F, 0.9F, 1.32F);
        path.curveToRelative(0.4F, 0.0F, 0.76F, -0.25F, 0.91F, -0.63F);
        path.lineTo(5.67F, 13.0F);
        path.horizontalLineToRelative(5.64F);
        path.lineToRelative(0.9F, 2.38F);
        path.curveToRelative(0.15F, 0.37F, 0.51F, 0.62F, 0.91F, 0.62F);
        path.close();
        path.moveTo(6.43F, 11.0F);
        path.lineTo(8.5F, 5.48F);
        path.lineTo(10.57F, 11.0F);
        path.lineTo(6.43F, 11.0F);
        path.close();
        path.moveTo(20.89F, 12.29F);
        path.lineToRelative(-7.39F, 7.39F);
        path.lineToRelative(-2.97F, -2.97F);
        path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path.lineToRelative(3.68F, 3.68F);
        path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        path.lineToRelative(8.08F, -8.09F);
        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        path.curveToRelative(-0.38F, -0.39F, -1.02F, -0.39F, -1.4F, -0.01F);
        path.close();
        VectorBuilder.addPath(builder, path.nodes, fill);
        return ComposeHelpers.spellcheckIcon = builder.build();
    }

    /**
     * Returns up to count characters after the selection end, clamped to the text length. Example:
     * length 10, selection end 8 and count 5 give the range (8, 10).
     */
    public static final CursorRange textAfter(FloatRectSpan value, int count) {
        CursorRange text = value.text;
        long selection = value.selection;
        return text.subSequence(TextRange.getMax(selection), Math.min(TextRange.getMax(selection) + count, value.text.text.length()));
    }

    /**
     * Returns up to count characters before the selection start, clamped at 0. Example: selection
     * start 2 and count 5 give the range (0, 2).
     */
    public static final CursorRange textBefore(FloatRectSpan value, int count) {
        CursorRange text = value.text;
        long selection = value.selection;
        return text.subSequence(Math.max(0, TextRange.getMin(selection) - count), TextRange.getMin(selection));
    }

    /**
     * True when the parser's current element has an attribute with this name in the Android
     * resource namespace, whatever its value.
     */
    public static boolean match(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    /**
     * NaN counts as near zero. Otherwise only magnitudes strictly below 0.5 do: 0.49 is true, and
     * -0.5 is false.
     */
    public static final boolean isNearZero(float value) {
        return Float.isNaN(value) || Math.abs(value) < 0.5F;
    }

    // Measures the fixed children first, then shares the remaining space among the weighted ones
    public static final MeasureResult measureWeighted(LayoutEngine engine, int mainAxisMin, int crossAxisMin, int mainAxisMax,
            int crossAxisMax, int spacing, MeasureContext scope, List measurables, LayoutItem[] placeables, int startIndex,
            int endIndex, int[] crossAxisOffsets, int currentLine) {
        // spacing is widened to long so that (weightedCount - 1) * spacing cannot overflow int.
        long spacingLong = spacing;
        // Only measurables from startIndex up to endIndex are processed. mainAxisSizes and the
        // positions array are indexed relative to startIndex.
        int count = endIndex - startIndex;
        int[] mainAxisSizes = new int[count];
        int crossAxisSpace = 0;
        int weightedCount = 0;
        int fixedSpace = 0;
        int lastSpacing = 0;
        float totalWeight = 0.0F;
        // First pass: weighted children only add to the total weight and the weighted count. Every
        // other child is measured now unless it already has a placeable.
        for (int index = startIndex; index < endIndex; index++) {
            WeightedChild child = (WeightedChild) measurables.get(index);
            float weight = ColorFilterHolder.weightOf(ColorFilterHolder.weightInfo(child));
            if (weight > 0.0F) {
                totalWeight += weight;
                weightedCount++;
            } else {
                // remaining is the main-axis space left after earlier fixed children and their
                // spacing, and it can be negative.
                int remaining = mainAxisMax - fixedSpace;
                LayoutItem placeable = placeables[index];
                if (placeable == null) {
                    int maxSize;
                    // Integer.MAX_VALUE marks an unbounded main axis, and it is passed through
                    // unchanged. A bounded axis gets the non-negative remainder instead.
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        maxSize = Integer.MAX_VALUE;
                    } else {
                        maxSize = remaining < 0 ? 0 : remaining;
                    }
                    placeable = child.measure(engine.measure(0, maxSize, crossAxisMax, false));
                }
                int mainSize = engine.getMinimumHeight(placeable);
                int crossSize = engine.getMinimumWidth(placeable);
                mainAxisSizes[index - startIndex] = mainSize;
                int left = remaining - mainSize;
                if (left < 0) {
                    left = 0;
                }
                // The spacing after a fixed child shrinks when space runs out. With max 100,
                // spacing 8 and fixed sizes 30 and 40, fixedSpace becomes 38 and then 86. Without
                // weighted children, 8 is removed again, leaving 78.
                lastSpacing = Math.min(spacing, left);
                fixedSpace += mainSize + lastSpacing;
                crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                placeables[index] = placeable;
            }
        }
        int weightedSpace;
        // Without weighted children, the trailing spacing after the last fixed child is not part
        // of the used space.
        if (weightedCount == 0) {
            fixedSpace -= lastSpacing;
            weightedSpace = 0;
        } else {
            // Only the gaps between weighted children are counted here, since fixedSpace already
            // holds the spacing after each fixed child.
            long totalSpacing = (weightedCount - 1) * spacingLong;
            // The target is the max size when bounded, otherwise the min size, less fixed space
            // and gaps. It is floored at 0.
            long remainingToTarget = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - totalSpacing;
            if (remainingToTarget < 0L) {
                remainingToTarget = 0L;
            }
            float weightUnitSpace = remainingToTarget / totalWeight;
            // Subtracts every child's rounded share, and a zero weight subtracts 0. What is left
            // is the rounding error that the next loop hands out one unit at a time.
            for (int index = startIndex; index < endIndex; index++) {
                remainingToTarget -= (long) Math.round(ColorFilterHolder.weightOf(ColorFilterHolder.weightInfo(
                        (WeightedChild) measurables.get(index))) * weightUnitSpace);
            }
            int weightedSize = 0;
            for (int index = startIndex; index < endIndex; index++) {
                if (placeables[index] == null) {
                    WeightedChild child = (WeightedChild) measurables.get(index);
                    WeightInfo weightInfo = ColorFilterHolder.weightInfo(child);
                    float weight = ColorFilterHolder.weightOf(weightInfo);
                    if (!(weight > 0.0F)) {
                        Preconditions.fail("All weights <= 0 should have placeables");
                    }
                    // Example: target 10 and three weights of 1 give a unit of 3.33, and each
                    // share rounds to 3, leaving 1. The first weighted child then gets 4, and the
                    // others get 3. A negative remainder takes 1 off instead.
                    int signum = Long.signum(remainingToTarget);
                    int size = Math.round(weight * weightUnitSpace) + signum;
                    remainingToTarget -= (long) signum;
                    int childMainAxisSize = Math.max(0, size);
                    // When fill is set, or when weightInfo is null, the child's main-axis minimum
                    // equals its share. Otherwise the minimum is 0, and the child may be smaller
                    // than its share.
                    LayoutItem placeable = child.measure(engine.measure((weightInfo != null ? weightInfo.fill : true)
                            && childMainAxisSize != Integer.MAX_VALUE ? childMainAxisSize : 0, childMainAxisSize, crossAxisMax, true));
                    int mainSize = engine.getMinimumHeight(placeable);
                    int crossSize = engine.getMinimumWidth(placeable);
                    mainAxisSizes[index - startIndex] = mainSize;
                    weightedSize += mainSize;
                    crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                    placeables[index] = placeable;
                }
            }
            // The weighted space is the measured weighted sizes plus their gaps, kept between 0
            // and the space left after fixed children.
            weightedSpace = (int) (weightedSize + totalSpacing);
            int available = mainAxisMax - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > available) {
                weightedSpace = available;
            }
        }
        int usedSpace = weightedSpace + fixedSpace;
        // The final main size is at least mainAxisMin, and the cross size is the largest child
        // cross size but at least a non-negative crossAxisMin.
        int mainAxisSize = Math.max(usedSpace < 0 ? 0 : usedSpace, mainAxisMin);
        int crossAxisSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0));
        int[] positions = new int[count];
        // The engine fills positions from the main-axis sizes. The placeables, sizes and positions
        // then go into buildLayout.
        engine.layout(mainAxisSize, mainAxisSizes, positions, scope);
        return engine.buildLayout(placeables, scope, positions, mainAxisSize, crossAxisSize, crossAxisOffsets, currentLine,
                startIndex, endIndex);
    }

    // Copy of the set without the first element equal to the given one
    public static LinkedHashSet minus(Set set, Object element) {
        // The result keeps the set's iteration order. A set holds at most one equal element, so at
        // most one item is dropped.
        LinkedHashSet result = new LinkedHashSet<>(CollectionSizing.mapCapacity(set.size()));
        boolean removed = false;
        for (Object item : set) {
            boolean keep = true;
            if (!removed && CommonUtils.areEqual(item, element)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Returns a new ordered copy with the element added at the end. If the element is already
     * present, the result has the same contents and order as the input.
     */
    public static LinkedHashSet plus(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet<>(CollectionSizing.mapCapacity(set.size() + 1));
        result.addAll((Collection) set);
        result.add(element);
        return result;
    }

    public static Set singletonSet(Object element) {
        // Collections.singleton returns an immutable one-element set.
        Set set = Collections.singleton(element);
        return set;
    }

    /**
     * Picks the lightest set for the argument count: EmptySet.instance for none, a singleton for
     * one, and otherwise an insertion-ordered LinkedHashSet. setOf(a, b, a) gives {a, b}.
     */
    public static Set setOf(Object... elements) {
        int length = elements.length;
        if (length != 0) {
            int index = 0;
            if (length != 1) {
                LinkedHashSet set = new LinkedHashSet<>(CollectionSizing.mapCapacity(elements.length));
                int total = elements.length;
                for (; index < total; index++) {
                    set.add(elements[index]);
                }
                return set;
            }
            return singletonSet(elements[0]);
        }
        return EmptySet.instance;
    }

    /**
     * Packs width into the high 32 bits and height into the low 32 bits. If right is less than
     * left, the width packed is negative.
     */
    public static final long packSize(FloatRect floatRect) {
        float width = floatRect.right - floatRect.left;
        float height = floatRect.bottom - floatRect.top;
        long widthBits = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
    }

    /**
     * Type erasure turns the cast to T into a no-op at runtime, so any Throwable, including a
     * checked one, is thrown as is. The declared RuntimeException return value is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
