/*
 * Immutable value describing a character pack: an id, display name, personality text, a built-in
 * flag, sheet width and height, a map from pose to frame rectangle, and bgStrength. toJson writes
 * every field into one JSON object, with each frame written as a comma-joined rectangle string
 * under its pose's enum name. Static tables hold the built-in names and ids, the preset
 * personalities, and a mapping from integer codes to poses. copy derives a variant that always
 * keeps id and builtIn, while equals and hashCode compare all eight fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class CharacterPack {

    public final String id;
    public final String name;
    public final String personality;
    public final boolean builtIn;
    public final int sheetW;
    public final int sheetH;
    /**
     * Raw map; toJson casts each key to PoseType and each value to PixelRect, so an entry of any
     * other type makes serialization throw ClassCastException.
     */
    public final Map frames;
    public final int bgStrength;

    public CharacterPack(String id, String name, String personality, boolean builtIn, int sheetW, int sheetH, Map frames, int bgStrength) {
        this.id = id;
        this.name = name;
        this.personality = personality;
        this.builtIn = builtIn;
        this.sheetW = sheetW;
        this.sheetH = sheetH;
        this.frames = frames;
        this.bgStrength = bgStrength;
    }

    /**
     * The JSON keys are the field names; frames becomes a nested object keyed by pose name.
     */
    public final org.json.JSONObject toJson() {
        try {
            JSONObject json = new JSONObject()
                    .put("id", this.id)
                    .put("name", this.name)
                    .put("personality", this.personality)
                    .put("builtIn", this.builtIn)
                    .put("sheetW", this.sheetW)
                    .put("sheetH", this.sheetH)
                    .put("bgStrength", this.bgStrength);
            JSONObject framesJson = new JSONObject();
            for (Object entry : this.frames.entrySet()) {
                PoseType pose = (PoseType) Map.Entry.class.cast(entry).getKey();
                PixelRect rect = (PixelRect) Map.Entry.class.cast(entry).getValue();
                // A rect with left 0, top 0, right 64, bottom 96 under pose HELLO is stored as
                // "HELLO": "0,0,64,96"; because the key comes from name(), renaming an enum
                // constant changes the stored key.
                framesJson.put(pose.name(), rect.left + "," + rect.top + "," + rect.right + "," + rect.bottom);
            }
            return json.put("frames", framesJson);
        } catch (Throwable t) {
            // Any exception from building the JSON, including org.json's checked JSONException, is
            // rethrown unchecked and undeclared.
            throw sneakyThrow(t);
        }
    }

    /**
     * Display names and ids are kept in two separate sets; the builtIn field is whatever the
     * constructor's caller passed and is not derived from either set.
     */
    public static final Set builtInNames = MiscHelpers.setOf(new String[]{"APEX", "APEX Classic", "APEX Neon", "AIMI"});
    public static final Set builtInIds = MiscHelpers.setOf(new String[]{"aimi", "neon", "apex", "mochi"});

    /**
     * Each entry pairs a label with its instruction text; "Custom" carries null text in place of a
     * preset.
     */
    public static final java.util.List personalities = CandidateUtils.listOf(new CountryDialCode[]{
            new CountryDialCode("Professional", "Calm, precise and friendly. Gets to the point."),
            new CountryDialCode("Friendly", "Warm, upbeat and encouraging. At most one light playful touch per answer, never in serious topics."),
            new CountryDialCode("Coach", "Encouraging and direct, like a career coach: name the strongest point first, then one concrete next step."),
            new CountryDialCode("Custom", null)
    });

    /**
     * Codes 0, 1 and 3 through 8 each map to a pose; code 2 has no entry.
     */
    public static final Map stateByCode = MapBuilder.mapOf(new CountryDialCode[]{new CountryDialCode(0, PoseType.HELLO), new CountryDialCode(1, PoseType.DONE), new CountryDialCode(3, PoseType.BIDDING), new CountryDialCode(4, PoseType.EXPLAINING), new CountryDialCode(5, PoseType.INVESTIGATING), new CountryDialCode(6, PoseType.LISTENING), new CountryDialCode(7, PoseType.READING), new CountryDialCode(8, PoseType.CONFIRM)});

    // Bits of mask choose which fields keep the pack's current values.
    public static CharacterPack copy(CharacterPack it, String name, String personality, int sheetW, int sheetH, Map frames, int bgStrength, int mask) {
        // Bit 2 keeps name, 4 personality, 16 sheetW, 32 sheetH, 64 frames and 128 bgStrength,
        // while bits 1 and 8 have no effect; for example, mask 66 (2|64) keeps name and frames and
        // takes the other four fields from the arguments.
        return new CharacterPack(it.id, (mask & 2) != 0 ? it.name : name, (mask & 4) != 0 ? it.personality : personality, it.builtIn, (mask & 16) != 0 ? it.sheetW : sheetW, (mask & 32) != 0 ? it.sheetH : sheetH, (mask & 64) != 0 ? it.frames : frames, (mask & 128) != 0 ? it.bgStrength : bgStrength);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CharacterPack)) {
                return false;
            }
            CharacterPack characterPack = (CharacterPack) obj;
            // Strings and the frames map go through areEqual, and primitives use ==.
            if (!CandidateUtils.areEqual(this.id, characterPack.id) || !CandidateUtils.areEqual(this.name, characterPack.name) || !CandidateUtils.areEqual(this.personality, characterPack.personality) || this.builtIn != characterPack.builtIn || this.sheetW != characterPack.sheetW || this.sheetH != characterPack.sheetH || !CandidateUtils.areEqual(this.frames, characterPack.frames) || this.bgStrength != characterPack.bgStrength) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // id's hashCode is called directly, so this requires a non-null id; frames.hashCode below
        // likewise requires a non-null map.
        int e = Strings.hashWithBoolean(Strings.hashWithString(Strings.hashWithString(this.id.hashCode() * 31, 31, this.name), 31, this.personality), 31, this.builtIn);
        return Integer.hashCode(this.bgStrength) + ((this.frames.hashCode() + Strings.hashWithInt(this.sheetH, Strings.hashWithInt(this.sheetW, e, 31), 31)) * 31);
    }

    public final String toString() {
        String id = this.id;
        String name = this.name;
        String personality = this.personality;
        boolean builtIn = this.builtIn;
        int sheetW = this.sheetW;
        int sheetH = this.sheetH;
        Map frames = this.frames;
        int bgStrength = this.bgStrength;
        // Output takes the form CharacterPack(id=..., name=..., ...) with every field in
        // declaration order.
        StringBuilder builder = Strings.startBuilder("CharacterPack(id=", id, ", name=", name, ", personality=");
        builder.append(personality);
        builder.append(", builtIn=");
        builder.append(builtIn);
        builder.append(", sheetW=");
        builder.append(sheetW);
        builder.append(", sheetH=");
        builder.append(sheetH);
        builder.append(", frames=");
        builder.append(frames);
        builder.append(", bgStrength=");
        builder.append(bgStrength);
        builder.append(')');
        return builder.toString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
