/*
 * Builds a table of long keys once, in the static initializer, by passing single numbers to
 * CodeKeys.toKey and batches of five to CodeGroups.group in a fixed order. Only some results are
 * kept as constants, each named after the number it was made from. sameTag then compares two such
 * keys.
 */
package unnamed;

public abstract class CodeTable {
    /**
     * Plain int zero, assigned directly rather than produced by CodeKeys.toKey, so it is not a key
     * of the same kind as the long constants.
     */
    public static final int NO_CODE;
    /**
     * Each CODE_n holds CodeKeys.toKey(n) for the n in its name; keep the name and the argument in
     * step when adding one, since nothing else checks them.
     */
    public static final long CODE_4;
    public static final long CODE_19;
    public static final long CODE_20;
    public static final long CODE_21;
    public static final long CODE_22;
    public static final long CODE_23;
    public static final long CODE_61;
    public static final long CODE_62;
    public static final long CODE_66;
    public static final long CODE_111;
    public static final long CODE_92;
    public static final long CODE_93;
    public static final long CODE_160;

    static {
        NO_CODE = 0;
        // Calls whose result is not assigned still run here, in this order, when the class is
        // first initialized, so any effect they have inside CodeKeys happens at that point.
        CodeKeys.toKey(0);
        CodeKeys.toKey(1);
        CodeKeys.toKey(2);
        CodeKeys.toKey(3);
        CODE_4 = CodeKeys.toKey(4);
        // Each group call takes five numbers at once; the order inside a call and between calls is
        // kept as written, and its result is not stored in this class.
        CodeGroups.group(259, 260, 261, 262, 263);
        CodeGroups.group(280, 281, 282, 283, 5);
        CodeKeys.toKey(6);
        CODE_19 = CodeKeys.toKey(19);
        CODE_20 = CodeKeys.toKey(20);
        CODE_21 = CodeKeys.toKey(21);
        CODE_22 = CodeKeys.toKey(22);
        CODE_23 = CodeKeys.toKey(23);
        CodeGroups.group(268, 269, 270, 271, 24);
        CodeGroups.group(25, 26, 27, 28, 7);
        CodeGroups.group(8, 9, 10, 11, 12);
        CodeGroups.group(13, 14, 15, 16, 81);
        CodeGroups.group(69, 17, 70, 18, 29);
        CodeGroups.group(30, 31, 32, 33, 34);
        CodeGroups.group(35, 36, 37, 38, 39);
        CodeGroups.group(40, 41, 42, 43, 44);
        CodeGroups.group(45, 46, 47, 48, 49);
        CodeGroups.group(50, 51, 52, 53, 54);
        CodeGroups.group(55, 56, 57, 58, 59);
        CodeKeys.toKey(60);
        CODE_61 = CodeKeys.toKey(61);
        CODE_62 = CodeKeys.toKey(62);
        CodeKeys.toKey(63);
        CodeKeys.toKey(64);
        CodeKeys.toKey(65);
        CODE_66 = CodeKeys.toKey(66);
        CodeKeys.toKey(67);
        CodeKeys.toKey(112);
        CODE_111 = CodeKeys.toKey(111);
        CodeGroups.group(113, 114, 115, 116, 117);
        CodeGroups.group(118, 119, 120, 121, 122);
        CodeGroups.group(123, 124, 277, 278, 279);
        CodeGroups.group(68, 71, 72, 76, 73);
        CodeGroups.group(74, 75, 77, 78, 79);
        CodeKeys.toKey(80);
        CodeKeys.toKey(82);
        CodeKeys.toKey(83);
        CodeKeys.toKey(84);
        CODE_92 = CodeKeys.toKey(92);
        CODE_93 = CodeKeys.toKey(93);
        CodeGroups.group(94, 95, 96, 97, 98);
        CodeGroups.group(99, 100, 101, 102, 103);
        CodeGroups.group(104, 105, 106, 107, 108);
        CodeGroups.group(109, 110, 188, 189, 190);
        CodeGroups.group(191, 192, 193, 194, 195);
        CodeGroups.group(196, 197, 198, 199, 200);
        CodeGroups.group(201, 202, 203, 125, 131);
        CodeGroups.group(132, 133, 134, 135, 136);
        CodeGroups.group(137, 138, 139, 140, 141);
        CodeGroups.group(142, 143, 144, 145, 146);
        CodeGroups.group(147, 148, 149, 150, 151);
        CodeGroups.group(152, 153, 154, 155, 156);
        CodeKeys.toKey(157);
        CodeKeys.toKey(158);
        CodeKeys.toKey(159);
        CODE_160 = CodeKeys.toKey(160);
        CodeGroups.group(161, 162, 163, 126, 127);
        CodeGroups.group(85, 86, 130, 87, 88);
        CodeGroups.group(89, 90, 128, 222, 129);
        CodeGroups.group(226, 272, 273, 274, 275);
        CodeGroups.group(91, 164, 165, 166, 167);
        CodeGroups.group(168, 169, 170, 171, 172);
        CodeGroups.group(173, 174, 175, 176, 177);
        CodeGroups.group(178, 179, 180, 181, 182);
        CodeGroups.group(183, 184, 185, 186, 187);
        CodeGroups.group(204, 205, 206, 207, 208);
        CodeGroups.group(209, 210, 211, 212, 213);
        CodeGroups.group(214, 215, 216, 217, 218);
        CodeGroups.group(219, 220, 221, 223, 224);
        CodeGroups.group(276, 225, 229, 230, 231);
        CodeGroups.group(232, 233, 234, 235, 236);
        CodeGroups.group(237, 238, 239, 240, 241);
        CodeGroups.group(242, 243, 244, 245, 246);
        CodeGroups.group(247, 248, 249, 250, 251);
        CodeGroups.group(252, 253, 254, 255, 256);
        CodeGroups.group(257, 258, 264, 265, 266);
        CodeGroups.group(267, 284, 285, 286, 287);
        CodeKeys.toKey(288);
    }

    /**
     * Keys match only when their long values are identical, so sameTag(CODE_19, CODE_19) is true;
     * no grouping or other relation between keys is considered.
     */
    public static final boolean sameTag(long first, long second) {
        return first == second;
    }
}
