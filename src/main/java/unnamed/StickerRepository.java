package unnamed;

/** The characters' stickers and frames (the character issue joins it to the character packs). */
public class StickerRepository {
}
