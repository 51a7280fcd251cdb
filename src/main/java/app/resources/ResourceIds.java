/*
 * Holds fixed integer data as public static members: a run of small int constants named
 * ATTR_INDEX_n and a set of int arrays named ATTRS_n, with no methods and no state that changes.
 * Other code reads these members directly. The int constants are compile-time constants, so their
 * numbers are copied into each reading class when that class compiles, while the arrays are built
 * once when this class is initialized. Every array lists its entries in ascending order, and where
 * both sizes appear, the values near 16.8 million come before those above 2.13 billion.
 */
package app.resources;

/**
 * The class is final, so it cannot be subclassed. No constructor is declared, so Java supplies a
 * public no-argument one, but an instance would carry nothing because every member is static and
 * every field is read through the class name.
 */
public final class ResourceIds {
	/**
	 * Each ATTR_INDEX value is a static final int set from a literal, which makes it a
	 * compile-time constant. javac copies the number into every class that reads it, so changing a
	 * value here has no effect on those classes until they are recompiled as well. Values repeat:
	 * 3, for example, is held by ATTR_INDEX_1, ATTR_INDEX_4 and ATTR_INDEX_10, so a value cannot
	 * be mapped back to one name.
	 */
	public static final int ATTR_INDEX_1 = 3;
	public static final int ATTR_INDEX_2 = 16;
	/**
	 * No value in this run is negative, and zero, the smallest, is the first position of any
	 * array. Every array below has at least one entry, so position 0 is valid for each of them.
	 */
	public static final int ATTR_INDEX_3 = 0;
	public static final int ATTR_INDEX_4 = 3;
	public static final int ATTR_INDEX_5 = 12;
	public static final int ATTR_INDEX_6 = 23;
	public static final int ATTR_INDEX_7 = 1;
	public static final int ATTR_INDEX_8 = 1;
	public static final int ATTR_INDEX_9 = 47;
	public static final int ATTR_INDEX_10 = 3;
	public static final int ATTR_INDEX_11 = 52;
	public static final int ATTR_INDEX_12 = 17;
	public static final int ATTR_INDEX_13 = 5;
	public static final int ATTR_INDEX_14 = 31;
	public static final int ATTR_INDEX_15 = 43;
	public static final int ATTR_INDEX_16 = 35;
	public static final int ATTR_INDEX_17 = 7;
	public static final int ATTR_INDEX_18 = 1;
	public static final int ATTR_INDEX_19 = 14;
	public static final int ATTR_INDEX_20 = 16;
	public static final int ATTR_INDEX_21 = 1;
	public static final int ATTR_INDEX_22 = 14;
	public static final int ATTR_INDEX_23 = 3;
	public static final int ATTR_INDEX_24 = 26;
	public static final int ATTR_INDEX_25 = 7;
	public static final int ATTR_INDEX_26 = 17;
	public static final int ATTR_INDEX_27 = 0;
	public static final int ATTR_INDEX_28 = 1;
	public static final int ATTR_INDEX_29 = 32;
	public static final int ATTR_INDEX_30 = 2;
	public static final int ATTR_INDEX_31 = 22;
	public static final int ATTR_INDEX_32 = 46;
	public static final int ATTR_INDEX_33 = 5;
	public static final int ATTR_INDEX_34 = 5;
	public static final int ATTR_INDEX_35 = 6;
	public static final int ATTR_INDEX_36 = 37;
	public static final int ATTR_INDEX_37 = 1;
	public static final int ATTR_INDEX_38 = 5;
	public static final int ATTR_INDEX_39 = 39;
	public static final int ATTR_INDEX_40 = 6;
	public static final int ATTR_INDEX_41 = 0;
	public static final int ATTR_INDEX_42 = 48;
	public static final int ATTR_INDEX_43 = 1;
	public static final int ATTR_INDEX_44 = 9;
	public static final int ATTR_INDEX_45 = 2;
	public static final int ATTR_INDEX_46 = 2;
	public static final int ATTR_INDEX_47 = 2;
	public static final int ATTR_INDEX_48 = 13;
	public static final int ATTR_INDEX_49 = 0;
	public static final int ATTR_INDEX_50 = 4;
	public static final int ATTR_INDEX_51 = 1;
	public static final int ATTR_INDEX_52 = 20;
	public static final int ATTR_INDEX_53 = 9;
	public static final int ATTR_INDEX_54 = 1;
	public static final int ATTR_INDEX_55 = 6;
	public static final int ATTR_INDEX_56 = 0;
	public static final int ATTR_INDEX_57 = 10;
	public static final int ATTR_INDEX_58 = 5;
	public static final int ATTR_INDEX_59 = 7;
	public static final int ATTR_INDEX_60 = 29;
	public static final int ATTR_INDEX_61 = 4;
	public static final int ATTR_INDEX_62 = 57;
	public static final int ATTR_INDEX_63 = 10;
	public static final int ATTR_INDEX_64 = 3;
	public static final int ATTR_INDEX_65 = 7;
	public static final int ATTR_INDEX_66 = 5;
	public static final int ATTR_INDEX_67 = 19;
	public static final int ATTR_INDEX_68 = 1;
	public static final int ATTR_INDEX_69 = 23;
	public static final int ATTR_INDEX_70 = 5;
	public static final int ATTR_INDEX_71 = 22;
	public static final int ATTR_INDEX_72 = 0;
	public static final int ATTR_INDEX_73 = 41;
	public static final int ATTR_INDEX_74 = 0;
	public static final int ATTR_INDEX_75 = 58;
	public static final int ATTR_INDEX_76 = 1;
	public static final int ATTR_INDEX_77 = 1;
	public static final int ATTR_INDEX_78 = 8;
	public static final int ATTR_INDEX_79 = 14;
	public static final int ATTR_INDEX_80 = 51;
	public static final int ATTR_INDEX_81 = 6;
	public static final int ATTR_INDEX_82 = 28;
	public static final int ATTR_INDEX_83 = 9;
	public static final int ATTR_INDEX_84 = 15;
	public static final int ATTR_INDEX_85 = 16;
	public static final int ATTR_INDEX_86 = 4;
	public static final int ATTR_INDEX_87 = 18;
	public static final int ATTR_INDEX_88 = 13;
	public static final int ATTR_INDEX_89 = 15;
	public static final int ATTR_INDEX_90 = 5;
	public static final int ATTR_INDEX_91 = 6;
	public static final int ATTR_INDEX_92 = 34;
	public static final int ATTR_INDEX_93 = 8;
	public static final int ATTR_INDEX_94 = 0;
	public static final int ATTR_INDEX_95 = 0;
	public static final int ATTR_INDEX_96 = 25;
	public static final int ATTR_INDEX_97 = 21;
	public static final int ATTR_INDEX_98 = 6;
	public static final int ATTR_INDEX_99 = 10;
	public static final int ATTR_INDEX_100 = 1;
	public static final int ATTR_INDEX_101 = 27;
	public static final int ATTR_INDEX_102 = 1;
	public static final int ATTR_INDEX_103 = 0;
	public static final int ATTR_INDEX_104 = 11;
	public static final int ATTR_INDEX_105 = 4;
	public static final int ATTR_INDEX_106 = 1;
	public static final int ATTR_INDEX_107 = 38;
	public static final int ATTR_INDEX_108 = 59;
	public static final int ATTR_INDEX_109 = 0;
	public static final int ATTR_INDEX_110 = 19;
	public static final int ATTR_INDEX_111 = 3;
	public static final int ATTR_INDEX_112 = 29;
	public static final int ATTR_INDEX_113 = 2;
	public static final int ATTR_INDEX_114 = 49;
	public static final int ATTR_INDEX_115 = 1;
	public static final int ATTR_INDEX_116 = 36;
	public static final int ATTR_INDEX_117 = 0;
	public static final int ATTR_INDEX_118 = 44;
	public static final int ATTR_INDEX_119 = 0;
	public static final int ATTR_INDEX_120 = 3;
	public static final int ATTR_INDEX_121 = 27;
	public static final int ATTR_INDEX_122 = 4;
	public static final int ATTR_INDEX_123 = 61;
	public static final int ATTR_INDEX_124 = 3;
	public static final int ATTR_INDEX_125 = 53;
	public static final int ATTR_INDEX_126 = 4;
	public static final int ATTR_INDEX_127 = 1;
	public static final int ATTR_INDEX_128 = 1;
	public static final int ATTR_INDEX_129 = 6;
	public static final int ATTR_INDEX_130 = 4;
	public static final int ATTR_INDEX_131 = 11;
	public static final int ATTR_INDEX_132 = 0;
	public static final int ATTR_INDEX_133 = 34;
	public static final int ATTR_INDEX_134 = 0;
	public static final int ATTR_INDEX_135 = 33;
	public static final int ATTR_INDEX_136 = 9;
	public static final int ATTR_INDEX_137 = 9;
	public static final int ATTR_INDEX_138 = 4;
	public static final int ATTR_INDEX_139 = 5;
	public static final int ATTR_INDEX_140 = 1;
	public static final int ATTR_INDEX_141 = 5;
	public static final int ATTR_INDEX_142 = 54;
	public static final int ATTR_INDEX_143 = 10;
	public static final int ATTR_INDEX_144 = 0;
	public static final int ATTR_INDEX_145 = 1;
	public static final int ATTR_INDEX_146 = 12;
	public static final int ATTR_INDEX_147 = 1;
	public static final int ATTR_INDEX_148 = 0;
	public static final int ATTR_INDEX_149 = 25;
	public static final int ATTR_INDEX_150 = 30;
	public static final int ATTR_INDEX_151 = 2;
	public static final int ATTR_INDEX_152 = 2;
	public static final int ATTR_INDEX_153 = 2;
	public static final int ATTR_INDEX_154 = 35;
	public static final int ATTR_INDEX_155 = 21;
	public static final int ATTR_INDEX_156 = 12;
	public static final int ATTR_INDEX_157 = 39;
	public static final int ATTR_INDEX_158 = 1;
	public static final int ATTR_INDEX_159 = 7;
	public static final int ATTR_INDEX_160 = 9;
	public static final int ATTR_INDEX_161 = 12;
	public static final int ATTR_INDEX_162 = 40;
	public static final int ATTR_INDEX_163 = 0;
	public static final int ATTR_INDEX_164 = 6;
	public static final int ATTR_INDEX_165 = 0;
	public static final int ATTR_INDEX_166 = 28;
	public static final int ATTR_INDEX_167 = 8;
	public static final int ATTR_INDEX_168 = 42;
	public static final int ATTR_INDEX_169 = 0;
	public static final int ATTR_INDEX_170 = 7;
	/**
	 * At 64, this is the largest value in the run. Reading position 64 needs an array of at least
	 * 65 entries, and ATTRS_31 is the only array below that is that long. Any value above 41 is
	 * also past the end of every array except ATTRS_31, since the next longest, ATTRS_5, has 42
	 * entries.
	 */
	public static final int ATTR_INDEX_171 = 64;
	public static final int ATTR_INDEX_172 = 2;
	public static final int ATTR_INDEX_173 = 1;
	public static final int ATTR_INDEX_174 = 19;
	public static final int ATTR_INDEX_175 = 62;
	public static final int ATTR_INDEX_176 = 10;
	public static final int ATTR_INDEX_177 = 60;
	public static final int ATTR_INDEX_178 = 8;
	public static final int ATTR_INDEX_179 = 2;
	public static final int ATTR_INDEX_180 = 0;
	public static final int ATTR_INDEX_181 = 2;
	public static final int ATTR_INDEX_182 = 37;
	public static final int ATTR_INDEX_183 = 1;
	public static final int ATTR_INDEX_184 = 45;
	public static final int ATTR_INDEX_185 = 2;
	public static final int ATTR_INDEX_186 = 11;
	public static final int ATTR_INDEX_187 = 8;
	public static final int ATTR_INDEX_188 = 1;
	public static final int ATTR_INDEX_189 = 16;
	public static final int ATTR_INDEX_190 = 13;
	public static final int ATTR_INDEX_191 = 30;
	public static final int ATTR_INDEX_192 = 14;
	public static final int ATTR_INDEX_193 = 0;
	public static final int ATTR_INDEX_194 = 2;
	public static final int ATTR_INDEX_195 = 9;
	public static final int ATTR_INDEX_196 = 6;
	public static final int ATTR_INDEX_197 = 11;
	public static final int ATTR_INDEX_198 = 0;
	public static final int ATTR_INDEX_199 = 31;
	public static final int ATTR_INDEX_200 = 0;
	public static final int ATTR_INDEX_201 = 0;
	public static final int ATTR_INDEX_202 = 3;
	public static final int ATTR_INDEX_203 = 20;
	public static final int ATTR_INDEX_204 = 2;
	public static final int ATTR_INDEX_205 = 6;
	public static final int ATTR_INDEX_206 = 4;
	public static final int ATTR_INDEX_207 = 20;
	public static final int ATTR_INDEX_208 = 32;
	public static final int ATTR_INDEX_209 = 0;
	public static final int ATTR_INDEX_210 = 1;
	public static final int ATTR_INDEX_211 = 2;
	public static final int ATTR_INDEX_212 = 0;
	public static final int ATTR_INDEX_213 = 0;
	public static final int ATTR_INDEX_214 = 6;
	public static final int ATTR_INDEX_215 = 0;
	public static final int ATTR_INDEX_216 = 15;
	public static final int ATTR_INDEX_217 = 6;
	public static final int ATTR_INDEX_218 = 24;
	public static final int ATTR_INDEX_219 = 63;
	public static final int ATTR_INDEX_220 = 50;
	public static final int ATTR_INDEX_221 = 12;
	public static final int ATTR_INDEX_222 = 4;
	public static final int ATTR_INDEX_223 = 7;
	public static final int ATTR_INDEX_224 = 3;
	public static final int ATTR_INDEX_225 = 2;
	public static final int ATTR_INDEX_226 = 7;
	public static final int ATTR_INDEX_227 = 3;
	public static final int ATTR_INDEX_228 = 0;
	public static final int ATTR_INDEX_229 = 2;
	public static final int ATTR_INDEX_230 = 2;
	public static final int ATTR_INDEX_231 = 0;
	public static final int ATTR_INDEX_232 = 18;
	public static final int ATTR_INDEX_233 = 9;
	public static final int ATTR_INDEX_234 = 5;
	public static final int ATTR_INDEX_235 = 40;
	public static final int ATTR_INDEX_236 = 8;
	public static final int ATTR_INDEX_237 = 13;
	public static final int ATTR_INDEX_238 = 7;
	public static final int ATTR_INDEX_239 = 26;
	public static final int ATTR_INDEX_240 = 7;
	public static final int ATTR_INDEX_241 = 24;
	public static final int ATTR_INDEX_242 = 41;
	public static final int ATTR_INDEX_243 = 33;
	public static final int ATTR_INDEX_244 = 36;
	public static final int ATTR_INDEX_245 = 15;
	public static final int ATTR_INDEX_246 = 4;
	public static final int ATTR_INDEX_247 = 8;
	public static final int ATTR_INDEX_248 = 1;
	public static final int ATTR_INDEX_249 = 8;
	public static final int ATTR_INDEX_250 = 3;
	public static final int ATTR_INDEX_251 = 2;
	public static final int ATTR_INDEX_252 = 4;
	/**
	 * This closes the sequence, which runs from ATTR_INDEX_1 to ATTR_INDEX_253 with no gaps in the
	 * numbering.
	 */
	public static final int ATTR_INDEX_253 = 14;
	/**
	 * The arrays are not compile-time constants: each initializer runs once during this class's
	 * static initialization, and every read of the field returns that same array object. Every
	 * literal here, up to 2130969740, is below Integer.MAX_VALUE (2147483647), so each one fits in
	 * an int without overflow.
	 */
	public static final int[] ATTRS_1 = new int[] {
		16842964,
		16843919,
		16844096,
		2130968932,
		2130968953,
		2130969173,
		2130969174,
		2130969519
	};
	public static final int[] ATTRS_2 = new int[] {
		2130969170,
		2130969171
	};
	public static final int[] ATTRS_3 = new int[] {
		2130968644,
		2130968654,
		2130968656,
		2130969045,
		2130969250,
		2130969302,
		2130969713
	};
	/**
	 * This array has 18 entries: two smaller values at positions 0 and 1, then sixteen larger
	 * values at positions 2 through 17.
	 */
	public static final int[] ATTRS_4 = new int[] {
		16843039,
		16843840,
		2130968652,
		2130968687,
		2130968688,
		2130968689,
		2130968690,
		2130968691,
		2130968693,
		2130968694,
		2130968695,
		2130969018,
		2130969315,
		2130969317,
		2130969318,
		2130969321,
		2130969458,
		2130969461
	};
	/**
	 * This array has 42 entries, the second longest. Positions 0 through 6 hold the seven smaller
	 * values and positions 7 through 41 hold the thirty-five larger ones, so inserting a value
	 * near the front shifts every later position by one.
	 */
	public static final int[] ATTRS_5 = new int[] {
		16842804,
		16842901,
		16842904,
		16842923,
		16843039,
		16843087,
		16843237,
		2130968743,
		2130968744,
		2130968747,
		2130968748,
		2130968750,
		2130968751,
		2130968752,
		2130968754,
		2130968755,
		2130968756,
		2130968757,
		2130968758,
		2130968759,
		2130968760,
		2130968765,
		2130968766,
		2130968767,
		2130968769,
		2130968777,
		2130968778,
		2130968779,
		2130968780,
		2130968781,
		2130968782,
		2130968783,
		2130968944,
		2130969029,
		2130969049,
		2130969053,
		2130969434,
		2130969458,
		2130969461,
		2130969470,
		2130969601,
		2130969605
	};
	public static final int[] ATTRS_6 = new int[] {
		2130968742,
		2130968761,
		2130968762,
		2130968763,
		2130969454,
		2130969488,
		2130969489
	};
	public static final int[] ATTRS_7 = new int[] {
		2130968773,
		2130968776
	};
	public static final int[] ATTRS_8 = new int[] {
		2130968774,
		2130969241,
		2130969455
	};
	public static final int[] ATTRS_9 = new int[] {
		2130968685,
		2130968686
	};
	/**
	 * This array holds only the first entry of ATTRS_9, but the two are separate objects, so a
	 * change to an element of one does not show in the other.
	 */
	public static final int[] ATTRS_10 = new int[] {
		2130968685
	};
	public static final int[] ATTRS_11 = new int[] {
		2130969087,
		2130969177
	};
	public static final int[] ATTRS_12 = new int[] {
		16843017,
		16843264,
		2130969015
	};
	/**
	 * With a single entry, like ATTRS_10, ATTRS_25, ATTRS_26 and ATTRS_30, only position 0 is
	 * valid here. Position 1 or higher throws ArrayIndexOutOfBoundsException.
	 */
	public static final int[] ATTRS_13 = new int[] {
		16843296
	};
	/**
	 * This array has 21 entries: six smaller values at positions 0 through 5, then fifteen larger
	 * values at positions 6 through 20.
	 */
	public static final int[] ATTRS_14 = new int[] {
		16842964,
		16843191,
		16843192,
		16843193,
		16843194,
		16843237,
		2130968652,
		2130968653,
		2130968844,
		2130968932,
		2130969048,
		2130969050,
		2130969051,
		2130969052,
		2130969054,
		2130969055,
		2130969434,
		2130969458,
		2130969461,
		2130969527,
		2130969528
	};
	/**
	 * The entries 2130969454 and 2130969489 also appear in ATTRS_6, where they are the fifth and
	 * seventh entries.
	 */
	public static final int[] ATTRS_15 = new int[] {
		2130968741,
		2130969454,
		2130969489
	};
	public static final int[] ATTRS_16 = new int[] {
		16843277,
		2130968868,
		2130968869,
		2130968870,
		2130968871,
		2130969300,
		2130969420,
		2130969738,
		2130969739,
		2130969740
	};
	/**
	 * This array opens with the same four consecutive values, 16843191 to 16843194, that follow
	 * the first entry of ATTRS_14.
	 */
	public static final int[] ATTRS_17 = new int[] {
		16843191,
		16843192,
		16843193,
		16843194,
		2130969071,
		2130969080,
		2130969081,
		2130969088,
		2130969089,
		2130969093
	};
	public static final int[] ATTRS_18 = new int[] {
		2130968726,
		2130969709
	};
	/**
	 * This array holds the same two values, in the same order, as ATTRS_18. Because they are
	 * distinct objects, the two compare unequal with == but equal under java.util.Arrays.equals.
	 */
	public static final int[] ATTRS_19 = new int[] {
		2130968726,
		2130969709
	};
	/**
	 * This pair also appears as two neighbouring entries inside ATTRS_4, ATTRS_5, ATTRS_14 and
	 * ATTRS_31.
	 */
	public static final int[] ATTRS_20 = new int[] {
		2130969458,
		2130969461
	};
	public static final int[] ATTRS_21 = new int[] {
		16843958,
		16844159,
		2130969176
	};
	/**
	 * This array shares its last two entries with ATTRS_21 and differs only in the first. That
	 * first entry is smaller than the second in both arrays, so both stay in ascending order.
	 */
	public static final int[] ATTRS_22 = new int[] {
		16842804,
		16844159,
		2130969176
	};
	public static final int[] ATTRS_23 = new int[] {
		2130968775,
		2130969098
	};
	public static final int[] ATTRS_24 = new int[] {
		2130969294,
		2130969532,
		2130969629
	};
	/**
	 * This single value also sits at position 1 of ATTRS_8.
	 */
	public static final int[] ATTRS_25 = new int[] {
		2130969241
	};
	public static final int[] ATTRS_26 = new int[] {
		2130968692
	};
	/**
	 * The ten entries cover the span from 2130968839 to 2130968849 except 2130968844, which is
	 * absent here but appears in ATTRS_14.
	 */
	public static final int[] ATTRS_27 = new int[] {
		2130968839,
		2130968840,
		2130968841,
		2130968842,
		2130968843,
		2130968845,
		2130968846,
		2130968847,
		2130968848,
		2130968849
	};
	public static final int[] ATTRS_28 = new int[] {
		16843039,
		2130968608,
		2130968624,
		2130968649,
		2130968652,
		2130968653,
		2130968932,
		2130969248
	};
	/**
	 * This array has 16 entries: twelve smaller values at positions 0 through 11, then four larger
	 * values at positions 12 through 15.
	 */
	public static final int[] ATTRS_29 = new int[] {
		16842901,
		16842902,
		16842903,
		16842904,
		16842906,
		16842907,
		16843105,
		16843106,
		16843107,
		16843108,
		16843692,
		16844165,
		2130969003,
		2130969012,
		2130969576,
		2130969604
	};
	public static final int[] ATTRS_30 = new int[] {
		2130969602
	};
	/**
	 * This is the longest array, with 65 entries at positions 0 through 64. Positions 0 through 4
	 * hold the five smaller values and positions 5 through 64 hold the sixty larger ones, and the
	 * last position equals 64, the largest ATTR_INDEX value.
	 */
	public static final int[] ATTRS_31 = new int[] {
		16842766,
		16842906,
		16843039,
		16843071,
		16843088,
		2130968702,
		2130968703,
		2130968704,
		2130968705,
		2130968706,
		2130968707,
		2130968708,
		2130968709,
		2130968710,
		2130968711,
		2130968712,
		2130968850,
		2130968851,
		2130968852,
		2130968853,
		2130968854,
		2130968855,
		2130968936,
		2130968937,
		2130968938,
		2130968939,
		2130968940,
		2130968941,
		2130968945,
		2130968946,
		2130968947,
		2130968948,
		2130968949,
		2130968950,
		2130968951,
		2130968954,
		2130969024,
		2130969025,
		2130969026,
		2130969027,
		2130969034,
		2130969035,
		2130969036,
		2130969037,
		2130969326,
		2130969327,
		2130969328,
		2130969329,
		2130969330,
		2130969370,
		2130969371,
		2130969372,
		2130969384,
		2130969385,
		2130969386,
		2130969458,
		2130969461,
		2130969506,
		2130969507,
		2130969508,
		2130969509,
		2130969510,
		2130969536,
		2130969537,
		2130969538
	};
	/**
	 * The first entry, 16842804, is also the first entry of ATTRS_5 and ATTRS_22. This is the last
	 * array, and like the others its entries are in ascending order.
	 */
	public static final int[] ATTRS_32 = new int[] {
		16842804,
		2130968942,
		2130968943
	};
}
