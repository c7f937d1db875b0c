/*
 * Resolves the text of an HTML character reference to a single Java char, accepting both the
 * decimal numeric form and a set of named entities. Each enum constant holds one char plus a flag
 * that separates letters from punctuation and symbols. A static block builds one lookup table
 * keyed both by '#' plus decimal digits and by entity name, and getHtmlSpecialCharacterByName only
 * reads that table. The table is filled once during class initialization and is never changed
 * afterwards.
 */
package org.lornetra.agh.swat.hoover.smith.resourceModel.html;

import java.util.HashMap;

/**
 * Each constant name is the decimal reference number behind a leading underscore, because a Java
 * identifier cannot begin with a digit or '#'; the static block turns these names back into lookup
 * keys.
 */
public enum HtmlSpecialCharacter {
	/**
	 * The constants up to _165 are quotes, dashes, spaces and typographic or currency symbols, and
	 * each of them passes false as the flag.
	 */
	_8211(false, '\u2013'),
	_8212(false, '\u2014'),
	_161(false, '\u00A1'),
	_191(false, '\u00BF'),
	_34(false, '"'),
	_8220(false, '\u201C'),
	_8221(false, '\u201D'),
	_8222(false, '\u201E'),
	_8216(false, '\u2018'),
	_8217(false, '\u2019'),
	_171(false, '\u00AB'),
	_187(false, '\u00BB'),
	_160(false, ' '),
	_38(false, '&'),
	_162(false, '\u00A2'),
	_169(false, '\u00A9'),
	_247(false, '\u00F7'),
	_62(false, '>'),
	_60(false, '<'),
	_181(false, '\u00B5'),
	_183(false, '\u00B7'),
	_182(false, '\u00B6'),
	_177(false, '\u00B1'),
	_8364(false, '\u20AC'),
	_163(false, '\u00A3'),
	_174(false, '\u00AE'),
	_167(false, '\u00A7'),
	_153(false, '\u2122'),
	_165(false, '\u00A5'),
	/**
	 * From here on, every constant is a letter and passes true as the flag. This covers plain
	 * ASCII pairs such as _65 'A' and _97 'a' as well as accented letters and ligatures, grouped
	 * by base letter.
	 */
	_65(true, 'A'),
	_97(true, 'a'),
	_192(true, '\u00C0'),
	_224(true, '\u00E0'),
	_193(true, '\u00C1'),
	_225(true, '\u00E1'),
	_194(true, '\u00C2'),
	_226(true, '\u00E2'),
	_195(true, '\u00C3'),
	_227(true, '\u00E3'),
	_196(true, '\u00C4'),
	_228(true, '\u00E4'),
	_197(true, '\u00C5'),
	_229(true, '\u00E5'),
	_256(true, '\u0100'),
	_257(true, '\u0101'),
	_258(true, '\u0102'),
	_259(true, '\u0103'),
	_260(true, '\u0104'),
	_261(true, '\u0105'),
	_478(true, '\u01DE'),
	_479(true, '\u01DF'),
	_506(true, '\u01FA'),
	_507(true, '\u01FB'),
	_198(true, '\u00C6'),
	_230(true, '\u00E6'),
	_508(true, '\u01FC'),
	_509(true, '\u01FD'),
	_66(true, 'B'),
	_98(true, 'b'),
	_7682(true, '\u1E02'),
	_7683(true, '\u1E03'),
	_67(true, 'C'),
	_99(true, 'c'),
	_262(true, '\u0106'),
	_263(true, '\u0107'),
	_199(true, '\u00C7'),
	_231(true, '\u00E7'),
	_268(true, '\u010C'),
	_269(true, '\u010D'),
	_264(true, '\u0108'),
	_265(true, '\u0109'),
	_266(true, '\u010A'),
	_267(true, '\u010B'),
	_68(true, 'D'),
	_100(true, 'd'),
	_7696(true, '\u1E10'),
	_7697(true, '\u1E11'),
	_270(true, '\u010E'),
	_271(true, '\u010F'),
	_7690(true, '\u1E0A'),
	_7691(true, '\u1E0B'),
	_272(true, '\u0110'),
	_273(true, '\u0111'),
	_208(true, '\u00D0'),
	_240(true, '\u00F0'),
	_498(true, '\u01F2'),
	_497(true, '\u01F1'),
	_499(true, '\u01F3'),
	_453(true, '\u01C5'),
	_452(true, '\u01C4'),
	_454(true, '\u01C6'),
	_69(true, 'E'),
	_101(true, 'e'),
	_200(true, '\u00C8'),
	_232(true, '\u00E8'),
	_201(true, '\u00C9'),
	_233(true, '\u00E9'),
	_282(true, '\u011A'),
	_283(true, '\u011B'),
	_202(true, '\u00CA'),
	_234(true, '\u00EA'),
	_203(true, '\u00CB'),
	_235(true, '\u00EB'),
	_274(true, '\u0112'),
	_275(true, '\u0113'),
	_276(true, '\u0114'),
	_277(true, '\u0115'),
	_280(true, '\u0118'),
	_281(true, '\u0119'),
	_278(true, '\u0116'),
	_279(true, '\u0117'),
	_439(true, '\u01B7'),
	_658(true, '\u0292'),
	_494(true, '\u01EE'),
	_495(true, '\u01EF'),
	_70(true, 'F'),
	_102(true, 'f'),
	_7710(true, '\u1E1E'),
	_7711(true, '\u1E1F'),
	_402(true, '\u0192'),
	_64256(true, '\uFB00'),
	_64257(true, '\uFB01'),
	_64258(true, '\uFB02'),
	_64259(true, '\uFB03'),
	_64260(true, '\uFB04'),
	_64261(true, '\uFB05'),
	_71(true, 'G'),
	_103(true, 'g'),
	_500(true, '\u01F4'),
	_501(true, '\u01F5'),
	_290(true, '\u0122'),
	_291(true, '\u0123'),
	_486(true, '\u01E6'),
	_487(true, '\u01E7'),
	_284(true, '\u011C'),
	_285(true, '\u011D'),
	_286(true, '\u011E'),
	_287(true, '\u011F'),
	_288(true, '\u0120'),
	_289(true, '\u0121'),
	_484(true, '\u01E4'),
	_485(true, '\u01E5'),
	_72(true, 'H'),
	_104(true, 'h'),
	_292(true, '\u0124'),
	_293(true, '\u0125'),
	_294(true, '\u0126'),
	_295(true, '\u0127'),
	_73(true, 'I'),
	_105(true, 'i'),
	_204(true, '\u00CC'),
	_236(true, '\u00EC'),
	_205(true, '\u00CD'),
	_237(true, '\u00ED'),
	_206(true, '\u00CE'),
	_238(true, '\u00EE'),
	_296(true, '\u0128'),
	_297(true, '\u0129'),
	_207(true, '\u00CF'),
	_239(true, '\u00EF'),
	_298(true, '\u012A'),
	_299(true, '\u012B'),
	_300(true, '\u012C'),
	_301(true, '\u012D'),
	_302(true, '\u012E'),
	_303(true, '\u012F'),
	_304(true, '\u0130'),
	_305(true, '\u0131'),
	_306(true, '\u0132'),
	_307(true, '\u0133'),
	_74(true, 'J'),
	_106(true, 'j'),
	_308(true, '\u0134'),
	_309(true, '\u0135'),
	_75(true, 'K'),
	_107(true, 'k'),
	_7728(true, '\u1E30'),
	_7729(true, '\u1E31'),
	_310(true, '\u0136'),
	_311(true, '\u0137'),
	_488(true, '\u01E8'),
	_489(true, '\u01E9'),
	_312(true, '\u0138'),
	_76(true, 'L'),
	_108(true, 'l'),
	_313(true, '\u0139'),
	_314(true, '\u013A'),
	_315(true, '\u013B'),
	_316(true, '\u013C'),
	_317(true, '\u013D'),
	_318(true, '\u013E'),
	_319(true, '\u013F'),
	_320(true, '\u0140'),
	_321(true, '\u0141'),
	_322(true, '\u0142'),
	_456(true, '\u01C8'),
	_455(true, '\u01C7'),
	_457(true, '\u01C9'),
	_77(true, 'M'),
	_109(true, 'm'),
	_7744(true, '\u1E40'),
	_7745(true, '\u1E41'),
	_78(true, 'N'),
	_110(true, 'n'),
	_323(true, '\u0143'),
	_324(true, '\u0144'),
	_325(true, '\u0145'),
	_326(true, '\u0146'),
	_327(true, '\u0147'),
	_328(true, '\u0148'),
	_209(true, '\u00D1'),
	_241(true, '\u00F1'),
	_329(true, '\u0149'),
	_330(true, '\u014A'),
	_331(true, '\u014B'),
	_459(true, '\u01CB'),
	_458(true, '\u01CA'),
	_460(true, '\u01CC'),
	_79(true, 'O'),
	_111(true, 'o'),
	_210(true, '\u00D2'),
	_242(true, '\u00F2'),
	_211(true, '\u00D3'),
	_243(true, '\u00F3'),
	_212(true, '\u00D4'),
	_244(true, '\u00F4'),
	_213(true, '\u00D5'),
	_245(true, '\u00F5'),
	_214(true, '\u00D6'),
	_246(true, '\u00F6'),
	_332(true, '\u014C'),
	_333(true, '\u014D'),
	_334(true, '\u014E'),
	_335(true, '\u014F'),
	_216(true, '\u00D8'),
	_248(true, '\u00F8'),
	_336(true, '\u0150'),
	_337(true, '\u0151'),
	_510(true, '\u01FE'),
	_511(true, '\u01FF'),
	_338(true, '\u0152'),
	_339(true, '\u0153'),
	_80(true, 'P'),
	_112(true, 'p'),
	_7766(true, '\u1E56'),
	_7767(true, '\u1E57'),
	_81(true, 'Q'),
	_113(true, 'q'),
	_82(true, 'R'),
	_114(true, 'r'),
	_340(true, '\u0154'),
	_341(true, '\u0155'),
	_342(true, '\u0156'),
	_343(true, '\u0157'),
	_344(true, '\u0158'),
	_345(true, '\u0159'),
	_636(true, '\u027C'),
	_83(true, 'S'),
	_115(true, 's'),
	_346(true, '\u015A'),
	_347(true, '\u015B'),
	_350(true, '\u015E'),
	_351(true, '\u015F'),
	_352(true, '\u0160'),
	_353(true, '\u0161'),
	_348(true, '\u015C'),
	_349(true, '\u015D'),
	_7776(true, '\u1E60'),
	_7777(true, '\u1E61'),
	_383(true, '\u017F'),
	_223(true, '\u00DF'),
	_84(true, 'T'),
	_116(true, 't'),
	_354(true, '\u0162'),
	_355(true, '\u0163'),
	_356(true, '\u0164'),
	_357(true, '\u0165'),
	_7786(true, '\u1E6A'),
	_7787(true, '\u1E6B'),
	_358(true, '\u0166'),
	_359(true, '\u0167'),
	_222(true, '\u00DE'),
	_254(true, '\u00FE'),
	_85(true, 'U'),
	_117(true, 'u'),
	_217(true, '\u00D9'),
	_249(true, '\u00F9'),
	_218(true, '\u00DA'),
	_250(true, '\u00FA'),
	_219(true, '\u00DB'),
	_251(true, '\u00FB'),
	_360(true, '\u0168'),
	_361(true, '\u0169'),
	_220(true, '\u00DC'),
	_252(true, '\u00FC'),
	_366(true, '\u016E'),
	_367(true, '\u016F'),
	_362(true, '\u016A'),
	_363(true, '\u016B'),
	_364(true, '\u016C'),
	_365(true, '\u016D'),
	_370(true, '\u0172'),
	_371(true, '\u0173'),
	_368(true, '\u0170'),
	_369(true, '\u0171'),
	_86(true, 'V'),
	_118(true, 'v'),
	_87(true, 'W'),
	_119(true, 'w'),
	_7808(true, '\u1E80'),
	_7809(true, '\u1E81'),
	_7810(true, '\u1E82'),
	_7811(true, '\u1E83'),
	_372(true, '\u0174'),
	_373(true, '\u0175'),
	_7812(true, '\u1E84'),
	_7813(true, '\u1E85'),
	_88(true, 'X'),
	_120(true, 'x'),
	_89(true, 'Y'),
	_121(true, 'y'),
	_7922(true, '\u1EF2'),
	_7923(true, '\u1EF3'),
	_221(true, '\u00DD'),
	_253(true, '\u00FD'),
	_374(true, '\u0176'),
	_375(true, '\u0177'),
	_159(true, '\u0178'),
	_255(true, '\u00FF'),
	_90(true, 'Z'),
	_122(true, 'z'),
	_377(true, '\u0179'),
	_378(true, '\u017A'),
	_381(true, '\u017D'),
	_382(true, '\u017E'),
	_379(true, '\u017B'),
	_380(true, '\u017C');
	
	/**
	 * True for every letter constant, including unaccented ones such as 'A', and false for every
	 * symbol, so it tells letters from symbols rather than marking accents.
	 */
	public final boolean isDiacritic;
	/**
	 * The one UTF-16 char that the reference resolves to; every entry lies in the Basic
	 * Multilingual Plane, so a single char is enough.
	 */
	public final char unicodeChar;
	
	/**
	 * Maps lookup keys to constants. Keys are case-sensitive, so "Auml" reaches _196 while "auml"
	 * reaches _228.
	 */
	private static final HashMap<String, HtmlSpecialCharacter> specialCharacters;
	
	static {
		specialCharacters = new HashMap<String, HtmlSpecialCharacter>();
		// Enum constants are created before this static block runs, so values() already returns
		// the full list here.
		for (HtmlSpecialCharacter specialCharacter : HtmlSpecialCharacter.values()) {
			// Builds the numeric key from the constant name, so "_8211" becomes "#8211". Only this
			// exact decimal spelling is registered, which means a hexadecimal form such as
			// "#x2013" or a zero-padded "#038" finds no entry.
			specialCharacters.put(specialCharacter.name().replace('_', '#'), specialCharacter);
		}
		// Named aliases cannot overwrite a numeric key, because every numeric key begins with '#'.
		// Some constants get two keys this way, for example _38 as both "#38" and "amp". Constants
		// without an alias here, such as _256, are reachable only through their numeric key.
		specialCharacters.put("ndash", _8211);
		specialCharacters.put("mdash", _8212);
		specialCharacters.put("iexcl", _161);
		specialCharacters.put("iquest", _191);
		specialCharacters.put("quot", _34);
		specialCharacters.put("ldquo", _8220);
		specialCharacters.put("rdquo", _8221);
		specialCharacters.put("lsquo", _8216);
		specialCharacters.put("rsquo", _8217);
		specialCharacters.put("laquo", _171);
		specialCharacters.put("raquo", _187);
		specialCharacters.put("nbsp", _160);
		specialCharacters.put("amp", _38);
		specialCharacters.put("cent", _162);
		specialCharacters.put("copy", _169);
		specialCharacters.put("divide", _247);
		specialCharacters.put("gt", _62);
		specialCharacters.put("lt", _60);
		specialCharacters.put("micro", _181);
		specialCharacters.put("middot", _183);
		specialCharacters.put("para", _182);
		specialCharacters.put("plusmn", _177);
		specialCharacters.put("euro", _8364);
		specialCharacters.put("pound", _163);
		specialCharacters.put("reg", _174);
		specialCharacters.put("sect", _167);
		specialCharacters.put("trade", _153);
		specialCharacters.put("yen", _165);
		specialCharacters.put("Agrave", _192);
		specialCharacters.put("agrave", _224);
		specialCharacters.put("Aacute", _193);
		specialCharacters.put("aacute", _225);
		specialCharacters.put("Acirc", _194);
		specialCharacters.put("acirc", _226);
		specialCharacters.put("Atilde", _195);
		specialCharacters.put("atilde", _227);
		specialCharacters.put("Auml", _196);
		specialCharacters.put("auml", _228);
		specialCharacters.put("Aring", _197);
		specialCharacters.put("aring", _229);
		specialCharacters.put("AElig", _198);
		specialCharacters.put("aelig", _230);
		specialCharacters.put("Ccedil", _199);
		specialCharacters.put("ccedil", _231);
		specialCharacters.put("ETH", _208);
		specialCharacters.put("eth", _240);
		specialCharacters.put("Egrave", _200);
		specialCharacters.put("egrave", _232);
		specialCharacters.put("Eacute", _201);
		specialCharacters.put("eacute", _233);
		specialCharacters.put("Ecirc", _202);
		specialCharacters.put("ecirc", _234);
		specialCharacters.put("Euml", _203);
		specialCharacters.put("euml", _235);
		specialCharacters.put("Igrave", _204);
		specialCharacters.put("igrave", _236);
		specialCharacters.put("Iacute", _205);
		specialCharacters.put("iacute", _237);
		specialCharacters.put("Icirc", _206);
		specialCharacters.put("icirc", _238);
		specialCharacters.put("Iuml", _207);
		specialCharacters.put("iuml", _239);
		specialCharacters.put("Ntilde", _209);
		specialCharacters.put("ntilde", _241);
		specialCharacters.put("Ograve", _210);
		specialCharacters.put("ograve", _242);
		specialCharacters.put("Oacute", _211);
		specialCharacters.put("oacute", _243);
		specialCharacters.put("Ocirc", _212);
		specialCharacters.put("ocirc", _244);
		specialCharacters.put("Otilde", _213);
		specialCharacters.put("otilde", _245);
		specialCharacters.put("Ouml", _214);
		specialCharacters.put("ouml", _246);
		specialCharacters.put("Oslash", _216);
		specialCharacters.put("oslash", _248);
		specialCharacters.put("OElig", _338);
		specialCharacters.put("oelig", _339);
		specialCharacters.put("szlig", _223);
		specialCharacters.put("THORN", _222);
		specialCharacters.put("thorn", _254);
		specialCharacters.put("Ugrave", _217);
		specialCharacters.put("ugrave", _249);
		specialCharacters.put("Uacute", _218);
		specialCharacters.put("uacute", _250);
		specialCharacters.put("Ucirc", _219);
		specialCharacters.put("ucirc", _251);
		specialCharacters.put("Uuml", _220);
		specialCharacters.put("uuml", _252);
		specialCharacters.put("Yacute", _221);
		specialCharacters.put("yacute", _253);
		specialCharacters.put("Yuml", _159);
		specialCharacters.put("yuml", _255);
	}
	
	public static HtmlSpecialCharacter getHtmlSpecialCharacterByName(String name) {
		return specialCharacters.get(name);
	}
	
	/**
	 * Runs once per constant during class initialization; both fields are final, so a constant
	 * never changes after it is built.
	 */
	private HtmlSpecialCharacter(boolean isDiacritic, char unicodeChar) {
		this.isDiacritic = isDiacritic;
		this.unicodeChar = unicodeChar;
	}
}
