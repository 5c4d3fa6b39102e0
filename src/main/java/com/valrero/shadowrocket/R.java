package com.valrero.shadowrocket;

public final class R {

    private R() {}

    public static final class anim {

        private anim() {}

        public static final int fade_in = 0x7f02001d;

        public static final int fade_out = 0x7f02001e;

        public static final int rotate_anim = 0x7f02002f;
    }

    public static final class array {

        private array() {}

        public static final int allowinsecures = 0x7f030000;

        public static final int bypass_private_ip_address = 0x7f030001;

        public static final int core_loglevel = 0x7f030002;

        public static final int flows = 0x7f030003;

        public static final int header_type_kcp_and_quic = 0x7f030004;

        public static final int header_type_tcp = 0x7f030005;

        public static final int language = 0x7f030006;

        public static final int language_values = 0x7f030007;

        public static final int mode_entries = 0x7f030008;

        public static final int mode_type_grpc = 0x7f030009;

        public static final int mode_value = 0x7f03000a;

        public static final int networks = 0x7f03000b;

        public static final int routing_domain_strategy = 0x7f03000c;

        public static final int routing_mode = 0x7f03000d;

        public static final int routing_mode_value = 0x7f03000e;

        public static final int routing_tag = 0x7f03000f;

        public static final int securitys = 0x7f030010;

        public static final int share_method = 0x7f030011;

        public static final int ss_securitys = 0x7f030012;

        public static final int streamsecuritys = 0x7f030013;

        public static final int streamsecurityxs = 0x7f030014;

        public static final int update_frequency = 0x7f030015;

        public static final int update_frequency_values = 0x7f030016;
    }

    public static final class bool {

        private bool() {}

        public static final int config_materialPreferenceIconSpaceReserved = 0x7f050002;
    }

    public static final class color {

        private color() {}

        public static final int accent = 0x7f060019;

        public static final int background_service = 0x7f060022;

        public static final int black = 0x7f060023;

        public static final int colorAccent = 0x7f060037;

        public static final int colorAccentByDark = 0x7f060038;

        public static final int colorBg = 0x7f060039;

        public static final int colorBgByDark = 0x7f06003a;

        public static final int colorBlack = 0x7f06003b;

        public static final int colorPing = 0x7f06003c;

        public static final int colorPingRed = 0x7f06003d;

        public static final int colorPrimary = 0x7f06003e;

        public static final int colorPrimaryByDark = 0x7f06003f;

        public static final int colorPrimaryDark = 0x7f060040;

        public static final int colorPrimaryDarkByDark = 0x7f060041;

        public static final int colorPrimary_dark = 0x7f060042;

        public static final int colorPrimary_light = 0x7f060043;

        public static final int colorPrimary_text = 0x7f060044;

        public static final int colorSelected = 0x7f060045;

        public static final int colorSubscription = 0x7f060046;

        public static final int colorText = 0x7f060047;

        public static final int colorTextByDark = 0x7f060048;

        public static final int colorUnselected = 0x7f060049;

        public static final int colorWhite = 0x7f06004a;

        public static final int color_333333 = 0x7f06004b;

        public static final int color_btn_dark = 0x7f06004c;

        public static final int color_btn_light = 0x7f06004d;

        public static final int color_highlight_material = 0x7f06004e;

        public static final int color_primary = 0x7f06004f;

        public static final int color_primary_dark = 0x7f060050;

        public static final int color_primary_light = 0x7f060051;

        public static final int color_primary_text = 0x7f060052;

        public static final int color_transparent = 0x7f060053;

        public static final int dark_color_primary = 0x7f06005f;

        public static final int dark_color_primary_dark = 0x7f060060;

        public static final int dark_color_primary_text = 0x7f060061;

        public static final int divider = 0x7f06008c;

        public static final int ic_launcher_background = 0x7f060096;

        public static final int icons = 0x7f060097;

        public static final int light_color_primary = 0x7f060098;

        public static final int light_color_primary_dark = 0x7f060099;

        public static final int light_color_primary_text = 0x7f06009a;

        public static final int material_accent_200 = 0x7f06024b;

        public static final int material_blue_grey_100 = 0x7f06024c;

        public static final int material_blue_grey_300 = 0x7f06024d;

        public static final int material_blue_grey_500 = 0x7f06024e;

        public static final int material_blue_grey_600 = 0x7f06024f;

        public static final int material_blue_grey_700 = 0x7f060250;

        public static final int material_blue_grey_800 = 0x7f060251;

        public static final int material_blue_grey_900 = 0x7f060252;

        public static final int material_green_700 = 0x7f0602a1;

        public static final int material_green_800 = 0x7f0602a2;

        public static final int material_green_a700 = 0x7f0602a3;

        public static final int material_primary_100 = 0x7f0602ed;

        public static final int material_primary_300 = 0x7f0602ee;

        public static final int material_primary_500 = 0x7f0602ef;

        public static final int material_primary_600 = 0x7f0602f0;

        public static final int material_primary_700 = 0x7f0602f1;

        public static final int material_primary_800 = 0x7f0602f2;

        public static final int material_primary_900 = 0x7f0602f3;

        public static final int ping_text_color = 0x7f060339;

        public static final int ping_text_color_red_selector = 0x7f06033a;

        public static final int ping_text_color_selector = 0x7f06033b;

        public static final int preference_simple_menu_background = 0x7f06033d;

        public static final int secondary_text = 0x7f06034c;

        public static final int small_text_color_selector = 0x7f060351;

        public static final int sub_text_color_selector = 0x7f060352;

        public static final int subhead_text_color_selector = 0x7f060353;

        public static final int type_text_color_selector = 0x7f06035c;
    }

    public static final class dimen {

        private dimen() {}

        public static final int activity_horizontal_margin = 0x7f070051;

        public static final int activity_vertical_margin = 0x7f070052;

        public static final int bottom_sheet_padding = 0x7f070056;

        public static final int bottomappbar_fab_bottom_margin = 0x7f070057;

        public static final int bypass_list_header_height = 0x7f07005a;

        public static final int common_margin = 0x7f07005f;

        public static final int connection_test_height = 0x7f070067;

        public static final int dp_0 = 0x7f07009d;

        public static final int dp_0_1 = 0x7f07009e;

        public static final int dp_0_5 = 0x7f07009f;

        public static final int dp_1 = 0x7f0700a0;

        public static final int dp_10 = 0x7f0700a1;

        public static final int dp_100 = 0x7f0700a2;

        public static final int dp_101 = 0x7f0700a3;

        public static final int dp_102 = 0x7f0700a4;

        public static final int dp_103 = 0x7f0700a5;

        public static final int dp_104 = 0x7f0700a6;

        public static final int dp_105 = 0x7f0700a7;

        public static final int dp_106 = 0x7f0700a8;

        public static final int dp_107 = 0x7f0700a9;

        public static final int dp_108 = 0x7f0700aa;

        public static final int dp_109 = 0x7f0700ab;

        public static final int dp_11 = 0x7f0700ac;

        public static final int dp_110 = 0x7f0700ad;

        public static final int dp_111 = 0x7f0700ae;

        public static final int dp_112 = 0x7f0700af;

        public static final int dp_113 = 0x7f0700b0;

        public static final int dp_114 = 0x7f0700b1;

        public static final int dp_115 = 0x7f0700b2;

        public static final int dp_116 = 0x7f0700b3;

        public static final int dp_117 = 0x7f0700b4;

        public static final int dp_118 = 0x7f0700b5;

        public static final int dp_119 = 0x7f0700b6;

        public static final int dp_12 = 0x7f0700b7;

        public static final int dp_120 = 0x7f0700b8;

        public static final int dp_121 = 0x7f0700b9;

        public static final int dp_122 = 0x7f0700ba;

        public static final int dp_123 = 0x7f0700bb;

        public static final int dp_124 = 0x7f0700bc;

        public static final int dp_125 = 0x7f0700bd;

        public static final int dp_126 = 0x7f0700be;

        public static final int dp_127 = 0x7f0700bf;

        public static final int dp_128 = 0x7f0700c0;

        public static final int dp_129 = 0x7f0700c1;

        public static final int dp_13 = 0x7f0700c2;

        public static final int dp_130 = 0x7f0700c3;

        public static final int dp_131 = 0x7f0700c4;

        public static final int dp_132 = 0x7f0700c5;

        public static final int dp_133 = 0x7f0700c6;

        public static final int dp_134 = 0x7f0700c7;

        public static final int dp_135 = 0x7f0700c8;

        public static final int dp_136 = 0x7f0700c9;

        public static final int dp_137 = 0x7f0700ca;

        public static final int dp_138 = 0x7f0700cb;

        public static final int dp_139 = 0x7f0700cc;

        public static final int dp_14 = 0x7f0700cd;

        public static final int dp_140 = 0x7f0700ce;

        public static final int dp_141 = 0x7f0700cf;

        public static final int dp_142 = 0x7f0700d0;

        public static final int dp_143 = 0x7f0700d1;

        public static final int dp_144 = 0x7f0700d2;

        public static final int dp_145 = 0x7f0700d3;

        public static final int dp_146 = 0x7f0700d4;

        public static final int dp_147 = 0x7f0700d5;

        public static final int dp_148 = 0x7f0700d6;

        public static final int dp_149 = 0x7f0700d7;

        public static final int dp_15 = 0x7f0700d8;

        public static final int dp_150 = 0x7f0700d9;

        public static final int dp_151 = 0x7f0700da;

        public static final int dp_152 = 0x7f0700db;

        public static final int dp_153 = 0x7f0700dc;

        public static final int dp_154 = 0x7f0700dd;

        public static final int dp_155 = 0x7f0700de;

        public static final int dp_156 = 0x7f0700df;

        public static final int dp_157 = 0x7f0700e0;

        public static final int dp_158 = 0x7f0700e1;

        public static final int dp_159 = 0x7f0700e2;

        public static final int dp_16 = 0x7f0700e3;

        public static final int dp_160 = 0x7f0700e4;

        public static final int dp_161 = 0x7f0700e5;

        public static final int dp_162 = 0x7f0700e6;

        public static final int dp_163 = 0x7f0700e7;

        public static final int dp_164 = 0x7f0700e8;

        public static final int dp_165 = 0x7f0700e9;

        public static final int dp_166 = 0x7f0700ea;

        public static final int dp_167 = 0x7f0700eb;

        public static final int dp_168 = 0x7f0700ec;

        public static final int dp_169 = 0x7f0700ed;

        public static final int dp_17 = 0x7f0700ee;

        public static final int dp_170 = 0x7f0700ef;

        public static final int dp_171 = 0x7f0700f0;

        public static final int dp_172 = 0x7f0700f1;

        public static final int dp_173 = 0x7f0700f2;

        public static final int dp_174 = 0x7f0700f3;

        public static final int dp_175 = 0x7f0700f4;

        public static final int dp_176 = 0x7f0700f5;

        public static final int dp_177 = 0x7f0700f6;

        public static final int dp_178 = 0x7f0700f7;

        public static final int dp_179 = 0x7f0700f8;

        public static final int dp_18 = 0x7f0700f9;

        public static final int dp_180 = 0x7f0700fa;

        public static final int dp_181 = 0x7f0700fb;

        public static final int dp_182 = 0x7f0700fc;

        public static final int dp_183 = 0x7f0700fd;

        public static final int dp_184 = 0x7f0700fe;

        public static final int dp_185 = 0x7f0700ff;

        public static final int dp_186 = 0x7f070100;

        public static final int dp_187 = 0x7f070101;

        public static final int dp_188 = 0x7f070102;

        public static final int dp_189 = 0x7f070103;

        public static final int dp_19 = 0x7f070104;

        public static final int dp_190 = 0x7f070105;

        public static final int dp_191 = 0x7f070106;

        public static final int dp_192 = 0x7f070107;

        public static final int dp_193 = 0x7f070108;

        public static final int dp_194 = 0x7f070109;

        public static final int dp_195 = 0x7f07010a;

        public static final int dp_196 = 0x7f07010b;

        public static final int dp_197 = 0x7f07010c;

        public static final int dp_198 = 0x7f07010d;

        public static final int dp_199 = 0x7f07010e;

        public static final int dp_1_5 = 0x7f07010f;

        public static final int dp_2 = 0x7f070110;

        public static final int dp_20 = 0x7f070111;

        public static final int dp_200 = 0x7f070112;

        public static final int dp_201 = 0x7f070113;

        public static final int dp_202 = 0x7f070114;

        public static final int dp_203 = 0x7f070115;

        public static final int dp_204 = 0x7f070116;

        public static final int dp_205 = 0x7f070117;

        public static final int dp_206 = 0x7f070118;

        public static final int dp_207 = 0x7f070119;

        public static final int dp_208 = 0x7f07011a;

        public static final int dp_209 = 0x7f07011b;

        public static final int dp_21 = 0x7f07011c;

        public static final int dp_210 = 0x7f07011d;

        public static final int dp_211 = 0x7f07011e;

        public static final int dp_212 = 0x7f07011f;

        public static final int dp_213 = 0x7f070120;

        public static final int dp_214 = 0x7f070121;

        public static final int dp_215 = 0x7f070122;

        public static final int dp_216 = 0x7f070123;

        public static final int dp_217 = 0x7f070124;

        public static final int dp_218 = 0x7f070125;

        public static final int dp_219 = 0x7f070126;

        public static final int dp_22 = 0x7f070127;

        public static final int dp_220 = 0x7f070128;

        public static final int dp_221 = 0x7f070129;

        public static final int dp_222 = 0x7f07012a;

        public static final int dp_223 = 0x7f07012b;

        public static final int dp_224 = 0x7f07012c;

        public static final int dp_225 = 0x7f07012d;

        public static final int dp_226 = 0x7f07012e;

        public static final int dp_227 = 0x7f07012f;

        public static final int dp_228 = 0x7f070130;

        public static final int dp_229 = 0x7f070131;

        public static final int dp_23 = 0x7f070132;

        public static final int dp_230 = 0x7f070133;

        public static final int dp_231 = 0x7f070134;

        public static final int dp_232 = 0x7f070135;

        public static final int dp_233 = 0x7f070136;

        public static final int dp_234 = 0x7f070137;

        public static final int dp_235 = 0x7f070138;

        public static final int dp_236 = 0x7f070139;

        public static final int dp_237 = 0x7f07013a;

        public static final int dp_238 = 0x7f07013b;

        public static final int dp_239 = 0x7f07013c;

        public static final int dp_24 = 0x7f07013d;

        public static final int dp_240 = 0x7f07013e;

        public static final int dp_241 = 0x7f07013f;

        public static final int dp_242 = 0x7f070140;

        public static final int dp_243 = 0x7f070141;

        public static final int dp_244 = 0x7f070142;

        public static final int dp_245 = 0x7f070143;

        public static final int dp_246 = 0x7f070144;

        public static final int dp_247 = 0x7f070145;

        public static final int dp_248 = 0x7f070146;

        public static final int dp_249 = 0x7f070147;

        public static final int dp_25 = 0x7f070148;

        public static final int dp_250 = 0x7f070149;

        public static final int dp_251 = 0x7f07014a;

        public static final int dp_252 = 0x7f07014b;

        public static final int dp_253 = 0x7f07014c;

        public static final int dp_254 = 0x7f07014d;

        public static final int dp_255 = 0x7f07014e;

        public static final int dp_256 = 0x7f07014f;

        public static final int dp_257 = 0x7f070150;

        public static final int dp_258 = 0x7f070151;

        public static final int dp_259 = 0x7f070152;

        public static final int dp_26 = 0x7f070153;

        public static final int dp_260 = 0x7f070154;

        public static final int dp_261 = 0x7f070155;

        public static final int dp_262 = 0x7f070156;

        public static final int dp_263 = 0x7f070157;

        public static final int dp_264 = 0x7f070158;

        public static final int dp_265 = 0x7f070159;

        public static final int dp_266 = 0x7f07015a;

        public static final int dp_267 = 0x7f07015b;

        public static final int dp_268 = 0x7f07015c;

        public static final int dp_269 = 0x7f07015d;

        public static final int dp_27 = 0x7f07015e;

        public static final int dp_270 = 0x7f07015f;

        public static final int dp_271 = 0x7f070160;

        public static final int dp_272 = 0x7f070161;

        public static final int dp_273 = 0x7f070162;

        public static final int dp_274 = 0x7f070163;

        public static final int dp_275 = 0x7f070164;

        public static final int dp_276 = 0x7f070165;

        public static final int dp_277 = 0x7f070166;

        public static final int dp_278 = 0x7f070167;

        public static final int dp_279 = 0x7f070168;

        public static final int dp_28 = 0x7f070169;

        public static final int dp_280 = 0x7f07016a;

        public static final int dp_281 = 0x7f07016b;

        public static final int dp_282 = 0x7f07016c;

        public static final int dp_283 = 0x7f07016d;

        public static final int dp_284 = 0x7f07016e;

        public static final int dp_285 = 0x7f07016f;

        public static final int dp_286 = 0x7f070170;

        public static final int dp_287 = 0x7f070171;

        public static final int dp_288 = 0x7f070172;

        public static final int dp_289 = 0x7f070173;

        public static final int dp_29 = 0x7f070174;

        public static final int dp_290 = 0x7f070175;

        public static final int dp_291 = 0x7f070176;

        public static final int dp_292 = 0x7f070177;

        public static final int dp_293 = 0x7f070178;

        public static final int dp_294 = 0x7f070179;

        public static final int dp_295 = 0x7f07017a;

        public static final int dp_296 = 0x7f07017b;

        public static final int dp_297 = 0x7f07017c;

        public static final int dp_298 = 0x7f07017d;

        public static final int dp_299 = 0x7f07017e;

        public static final int dp_2_5 = 0x7f07017f;

        public static final int dp_3 = 0x7f070180;

        public static final int dp_30 = 0x7f070181;

        public static final int dp_300 = 0x7f070182;

        public static final int dp_301 = 0x7f070183;

        public static final int dp_302 = 0x7f070184;

        public static final int dp_303 = 0x7f070185;

        public static final int dp_304 = 0x7f070186;

        public static final int dp_305 = 0x7f070187;

        public static final int dp_306 = 0x7f070188;

        public static final int dp_307 = 0x7f070189;

        public static final int dp_308 = 0x7f07018a;

        public static final int dp_309 = 0x7f07018b;

        public static final int dp_31 = 0x7f07018c;

        public static final int dp_310 = 0x7f07018d;

        public static final int dp_311 = 0x7f07018e;

        public static final int dp_312 = 0x7f07018f;

        public static final int dp_313 = 0x7f070190;

        public static final int dp_314 = 0x7f070191;

        public static final int dp_315 = 0x7f070192;

        public static final int dp_316 = 0x7f070193;

        public static final int dp_317 = 0x7f070194;

        public static final int dp_318 = 0x7f070195;

        public static final int dp_319 = 0x7f070196;

        public static final int dp_32 = 0x7f070197;

        public static final int dp_320 = 0x7f070198;

        public static final int dp_321 = 0x7f070199;

        public static final int dp_322 = 0x7f07019a;

        public static final int dp_323 = 0x7f07019b;

        public static final int dp_324 = 0x7f07019c;

        public static final int dp_325 = 0x7f07019d;

        public static final int dp_326 = 0x7f07019e;

        public static final int dp_327 = 0x7f07019f;

        public static final int dp_328 = 0x7f0701a0;

        public static final int dp_329 = 0x7f0701a1;

        public static final int dp_33 = 0x7f0701a2;

        public static final int dp_330 = 0x7f0701a3;

        public static final int dp_331 = 0x7f0701a4;

        public static final int dp_332 = 0x7f0701a5;

        public static final int dp_333 = 0x7f0701a6;

        public static final int dp_334 = 0x7f0701a7;

        public static final int dp_335 = 0x7f0701a8;

        public static final int dp_336 = 0x7f0701a9;

        public static final int dp_337 = 0x7f0701aa;

        public static final int dp_338 = 0x7f0701ab;

        public static final int dp_339 = 0x7f0701ac;

        public static final int dp_34 = 0x7f0701ad;

        public static final int dp_340 = 0x7f0701ae;

        public static final int dp_341 = 0x7f0701af;

        public static final int dp_342 = 0x7f0701b0;

        public static final int dp_343 = 0x7f0701b1;

        public static final int dp_344 = 0x7f0701b2;

        public static final int dp_345 = 0x7f0701b3;

        public static final int dp_346 = 0x7f0701b4;

        public static final int dp_347 = 0x7f0701b5;

        public static final int dp_348 = 0x7f0701b6;

        public static final int dp_349 = 0x7f0701b7;

        public static final int dp_35 = 0x7f0701b8;

        public static final int dp_350 = 0x7f0701b9;

        public static final int dp_351 = 0x7f0701ba;

        public static final int dp_352 = 0x7f0701bb;

        public static final int dp_353 = 0x7f0701bc;

        public static final int dp_354 = 0x7f0701bd;

        public static final int dp_355 = 0x7f0701be;

        public static final int dp_356 = 0x7f0701bf;

        public static final int dp_357 = 0x7f0701c0;

        public static final int dp_358 = 0x7f0701c1;

        public static final int dp_359 = 0x7f0701c2;

        public static final int dp_36 = 0x7f0701c3;

        public static final int dp_360 = 0x7f0701c4;

        public static final int dp_365 = 0x7f0701c5;

        public static final int dp_37 = 0x7f0701c6;

        public static final int dp_370 = 0x7f0701c7;

        public static final int dp_38 = 0x7f0701c8;

        public static final int dp_39 = 0x7f0701c9;

        public static final int dp_3_5 = 0x7f0701ca;

        public static final int dp_4 = 0x7f0701cb;

        public static final int dp_40 = 0x7f0701cc;

        public static final int dp_400 = 0x7f0701cd;

        public static final int dp_41 = 0x7f0701ce;

        public static final int dp_410 = 0x7f0701cf;

        public static final int dp_42 = 0x7f0701d0;

        public static final int dp_422 = 0x7f0701d1;

        public static final int dp_43 = 0x7f0701d2;

        public static final int dp_44 = 0x7f0701d3;

        public static final int dp_45 = 0x7f0701d4;

        public static final int dp_46 = 0x7f0701d5;

        public static final int dp_47 = 0x7f0701d6;

        public static final int dp_472 = 0x7f0701d7;

        public static final int dp_48 = 0x7f0701d8;

        public static final int dp_49 = 0x7f0701d9;

        public static final int dp_4_5 = 0x7f0701da;

        public static final int dp_5 = 0x7f0701db;

        public static final int dp_50 = 0x7f0701dc;

        public static final int dp_500 = 0x7f0701dd;

        public static final int dp_51 = 0x7f0701de;

        public static final int dp_52 = 0x7f0701df;

        public static final int dp_53 = 0x7f0701e0;

        public static final int dp_54 = 0x7f0701e1;

        public static final int dp_55 = 0x7f0701e2;

        public static final int dp_56 = 0x7f0701e3;

        public static final int dp_57 = 0x7f0701e4;

        public static final int dp_58 = 0x7f0701e5;

        public static final int dp_59 = 0x7f0701e6;

        public static final int dp_6 = 0x7f0701e7;

        public static final int dp_60 = 0x7f0701e8;

        public static final int dp_600 = 0x7f0701e9;

        public static final int dp_61 = 0x7f0701ea;

        public static final int dp_62 = 0x7f0701eb;

        public static final int dp_63 = 0x7f0701ec;

        public static final int dp_64 = 0x7f0701ed;

        public static final int dp_640 = 0x7f0701ee;

        public static final int dp_65 = 0x7f0701ef;

        public static final int dp_66 = 0x7f0701f0;

        public static final int dp_67 = 0x7f0701f1;

        public static final int dp_68 = 0x7f0701f2;

        public static final int dp_69 = 0x7f0701f3;

        public static final int dp_7 = 0x7f0701f4;

        public static final int dp_70 = 0x7f0701f5;

        public static final int dp_71 = 0x7f0701f6;

        public static final int dp_72 = 0x7f0701f7;

        public static final int dp_720 = 0x7f0701f8;

        public static final int dp_73 = 0x7f0701f9;

        public static final int dp_74 = 0x7f0701fa;

        public static final int dp_75 = 0x7f0701fb;

        public static final int dp_76 = 0x7f0701fc;

        public static final int dp_77 = 0x7f0701fd;

        public static final int dp_78 = 0x7f0701fe;

        public static final int dp_79 = 0x7f0701ff;

        public static final int dp_8 = 0x7f070200;

        public static final int dp_80 = 0x7f070201;

        public static final int dp_81 = 0x7f070202;

        public static final int dp_82 = 0x7f070203;

        public static final int dp_83 = 0x7f070204;

        public static final int dp_84 = 0x7f070205;

        public static final int dp_85 = 0x7f070206;

        public static final int dp_86 = 0x7f070207;

        public static final int dp_87 = 0x7f070208;

        public static final int dp_88 = 0x7f070209;

        public static final int dp_89 = 0x7f07020a;

        public static final int dp_9 = 0x7f07020b;

        public static final int dp_90 = 0x7f07020c;

        public static final int dp_91 = 0x7f07020d;

        public static final int dp_92 = 0x7f07020e;

        public static final int dp_93 = 0x7f07020f;

        public static final int dp_94 = 0x7f070210;

        public static final int dp_95 = 0x7f070211;

        public static final int dp_96 = 0x7f070212;

        public static final int dp_97 = 0x7f070213;

        public static final int dp_98 = 0x7f070214;

        public static final int dp_99 = 0x7f070215;

        public static final int dp_m_1 = 0x7f070216;

        public static final int dp_m_10 = 0x7f070217;

        public static final int dp_m_12 = 0x7f070218;

        public static final int dp_m_2 = 0x7f070219;

        public static final int dp_m_20 = 0x7f07021a;

        public static final int dp_m_30 = 0x7f07021b;

        public static final int dp_m_5 = 0x7f07021c;

        public static final int dp_m_60 = 0x7f07021d;

        public static final int dp_m_8 = 0x7f07021e;

        public static final int edit_height = 0x7f07021f;

        public static final int layout_margin_right_height = 0x7f070233;

        public static final int layout_margin_spacing = 0x7f070234;

        public static final int layout_margin_top_height = 0x7f070235;

        public static final int main_list_padding_bottom = 0x7f0703b5;

        public static final int nav_header_height = 0x7f0704a7;

        public static final int nav_header_vertical_spacing = 0x7f0704a8;

        public static final int png_height = 0x7f0704b9;

        public static final int preference_category_padding_start = 0x7f0704ba;

        public static final int profile_padding = 0x7f0704c2;

        public static final int qrcode_size = 0x7f0704c4;

        public static final int server_height = 0x7f0704c5;

        public static final int sp_10 = 0x7f0704c9;

        public static final int sp_11 = 0x7f0704ca;

        public static final int sp_12 = 0x7f0704cb;

        public static final int sp_13 = 0x7f0704cc;

        public static final int sp_14 = 0x7f0704cd;

        public static final int sp_15 = 0x7f0704ce;

        public static final int sp_16 = 0x7f0704cf;

        public static final int sp_17 = 0x7f0704d0;

        public static final int sp_18 = 0x7f0704d1;

        public static final int sp_19 = 0x7f0704d2;

        public static final int sp_20 = 0x7f0704d3;

        public static final int sp_21 = 0x7f0704d4;

        public static final int sp_22 = 0x7f0704d5;

        public static final int sp_23 = 0x7f0704d6;

        public static final int sp_24 = 0x7f0704d7;

        public static final int sp_25 = 0x7f0704d8;

        public static final int sp_28 = 0x7f0704d9;

        public static final int sp_30 = 0x7f0704da;

        public static final int sp_32 = 0x7f0704db;

        public static final int sp_34 = 0x7f0704dc;

        public static final int sp_36 = 0x7f0704dd;

        public static final int sp_38 = 0x7f0704de;

        public static final int sp_40 = 0x7f0704df;

        public static final int sp_42 = 0x7f0704e0;

        public static final int sp_48 = 0x7f0704e1;

        public static final int sp_6 = 0x7f0704e2;

        public static final int sp_7 = 0x7f0704e3;

        public static final int sp_8 = 0x7f0704e4;

        public static final int sp_9 = 0x7f0704e5;
    }

    public static final class drawable {

        private drawable() {}

        public static final int alipay = 0x7f08007f;

        public static final int background_btn = 0x7f080082;

        public static final int background_profile = 0x7f080083;

        public static final int background_test_button = 0x7f080084;

        public static final int baseline_arrow_back_24 = 0x7f080085;

        public static final int baseline_forum_24 = 0x7f080086;

        public static final int baseline_manage_accounts_24 = 0x7f080087;

        public static final int baseline_subscriptions_24 = 0x7f080088;

        public static final int donate = 0x7f0800ad;

        public static final int ic_action_assignment = 0x7f0800b1;

        public static final int ic_action_copyright = 0x7f0800b2;

        public static final int ic_action_delete = 0x7f0800b3;

        public static final int ic_action_description = 0x7f0800b4;

        public static final int ic_action_dns = 0x7f0800b5;

        public static final int ic_action_done = 0x7f0800b6;

        public static final int ic_action_help_outline = 0x7f0800b7;

        public static final int ic_action_lock = 0x7f0800b8;

        public static final int ic_action_lock_open = 0x7f0800b9;

        public static final int ic_action_note_add = 0x7f0800ba;

        public static final int ic_action_offline_bolt = 0x7f0800bb;

        public static final int ic_action_settings = 0x7f0800bc;

        public static final int ic_add_white_24dp = 0x7f0800bd;

        public static final int ic_app_shortcut_background = 0x7f0800be;

        public static final int ic_attach_money_black_24dp = 0x7f0800c1;

        public static final int ic_attach_money_white_24dp = 0x7f0800c2;

        public static final int ic_auto_test = 0x7f0800c3;

        public static final int ic_av_playlist_add = 0x7f0800c4;

        public static final int ic_baseline_add_24 = 0x7f0800c5;

        public static final int ic_baseline_all_inclusive_24 = 0x7f0800c6;

        public static final int ic_baseline_autorenew = 0x7f0800c7;

        public static final int ic_baseline_dns_24 = 0x7f0800c8;

        public static final int ic_baseline_flash_auto_24 = 0x7f0800c9;

        public static final int ic_baseline_free_breakfast_24 = 0x7f0800ca;

        public static final int ic_baseline_group_work = 0x7f0800cb;

        public static final int ic_baseline_language_24 = 0x7f0800cc;

        public static final int ic_baseline_monetization_on_24 = 0x7f0800cd;

        public static final int ic_baseline_note_add_24 = 0x7f0800ce;

        public static final int ic_baseline_rss_feed = 0x7f0800cf;

        public static final int ic_baseline_rule_24 = 0x7f0800d0;

        public static final int ic_baseline_running_with_errors_24 = 0x7f0800d1;

        public static final int ic_baseline_search_24 = 0x7f0800d2;

        public static final int ic_baseline_settings_input_composite_24 = 0x7f0800d3;

        public static final int ic_baseline_settings_remote_24 = 0x7f0800d4;

        public static final int ic_baseline_share_24 = 0x7f0800d5;

        public static final int ic_baseline_speed_24 = 0x7f0800d6;

        public static final int ic_baseline_support_24 = 0x7f0800d7;

        public static final int ic_baseline_switch_24 = 0x7f0800d8;

        public static final int ic_baseline_verified_user_24 = 0x7f0800d9;

        public static final int ic_baseline_view_list_24 = 0x7f0800da;

        public static final int ic_close_grey_800_24dp = 0x7f0800e4;

        public static final int ic_communication_phonelink_ring = 0x7f0800e5;

        public static final int ic_copy_white = 0x7f0800e6;

        public static final int ic_delete_black_24dp = 0x7f0800e7;

        public static final int ic_delete_white_24dp = 0x7f0800e8;

        public static final int ic_description_black_24dp = 0x7f0800e9;

        public static final int ic_description_white_24dp = 0x7f0800ea;

        public static final int ic_device_data_usage = 0x7f0800eb;

        public static final int ic_device_developer_mode = 0x7f0800ec;

        public static final int ic_donate = 0x7f0800ed;

        public static final int ic_edit_black_24dp = 0x7f0800ef;

        public static final int ic_edit_grey_24dp = 0x7f0800f0;

        public static final int ic_edit_selector = 0x7f0800f1;

        public static final int ic_edit_white_24dp = 0x7f0800f2;

        public static final int ic_error = 0x7f0800f3;

        public static final int ic_fab_check = 0x7f0800f4;

        public static final int ic_fab_uncheck = 0x7f0800f5;

        public static final int ic_feedback_white_24dp = 0x7f0800f6;

        public static final int ic_file_cloud_download = 0x7f0800f7;

        public static final int ic_file_cloud_queue = 0x7f0800f8;

        public static final int ic_file_file_upload = 0x7f0800f9;

        public static final int ic_file_white_24dp = 0x7f0800fa;

        public static final int ic_google_play = 0x7f0800fb;

        public static final int ic_google_play_logo = 0x7f0800fc;

        public static final int ic_hardware_router = 0x7f0800fd;

        public static final int ic_image_camera_alt = 0x7f0800fe;

        public static final int ic_image_edit = 0x7f0800ff;

        public static final int ic_image_edit_selected = 0x7f080100;

        public static final int ic_image_edit_selector = 0x7f080101;

        public static final int ic_image_looks_6 = 0x7f080102;

        public static final int ic_image_photo = 0x7f080103;

        public static final int ic_info_black_24dp = 0x7f080104;

        public static final int ic_iv = 0x7f080105;

        public static final int ic_logcat_black_24dp = 0x7f080109;

        public static final int ic_logcat_white_24dp = 0x7f08010a;

        public static final int ic_maps_360 = 0x7f08010e;

        public static final int ic_maps_directions = 0x7f08010f;

        public static final int ic_maps_directions_boat = 0x7f080110;

        public static final int ic_maps_menu_book = 0x7f080111;

        public static final int ic_navigation_apps = 0x7f080116;

        public static final int ic_navigation_close = 0x7f080117;

        public static final int ic_navigation_menu = 0x7f080118;

        public static final int ic_notification_enhanced_encryption = 0x7f080119;

        public static final int ic_qu_camera_launcher = 0x7f08011a;

        public static final int ic_qu_scan_black_24dp = 0x7f08011b;

        public static final int ic_qu_settings_black_24dp = 0x7f08011c;

        public static final int ic_qu_shadowsocks_foreground = 0x7f08011d;

        public static final int ic_qu_shadowsocks_launcher = 0x7f08011e;

        public static final int ic_refresh_black = 0x7f08011f;

        public static final int ic_refresh_selector = 0x7f080120;

        public static final int ic_refresh_white = 0x7f080121;

        public static final int ic_rounded_corner_grey = 0x7f080122;

        public static final int ic_rounded_corner_theme = 0x7f080123;

        public static final int ic_save_white_24dp = 0x7f080124;

        public static final int ic_scan_black_24dp = 0x7f080125;

        public static final int ic_select_all_white_24dp = 0x7f080127;

        public static final int ic_service_busy = 0x7f080128;

        public static final int ic_service_connected = 0x7f080129;

        public static final int ic_service_connecting = 0x7f08012a;

        public static final int ic_service_idle = 0x7f08012b;

        public static final int ic_service_stopped = 0x7f08012c;

        public static final int ic_service_stopping = 0x7f08012d;

        public static final int ic_settings_password = 0x7f08012e;

        public static final int ic_settings_white_24dp = 0x7f08012f;

        public static final int ic_share_black_24dp = 0x7f080130;

        public static final int ic_share_selector = 0x7f080131;

        public static final int ic_share_white_24dp = 0x7f080132;

        public static final int ic_shortcut_background = 0x7f080133;

        public static final int ic_social_emoji_symbols = 0x7f080134;

        public static final int ic_social_share = 0x7f080135;

        public static final int ic_social_share_selected = 0x7f080136;

        public static final int ic_social_share_selector = 0x7f080137;

        public static final int ic_speed_fix = 0x7f080138;

        public static final int ic_start_busy = 0x7f080139;

        public static final int ic_start_connected = 0x7f08013a;

        public static final int ic_start_connected_black = 0x7f08013b;

        public static final int ic_start_idle = 0x7f08013c;

        public static final int ic_stat_direct = 0x7f08013d;

        public static final int ic_stat_proxy = 0x7f08013e;

        public static final int ic_sub_auto_update = 0x7f08013f;

        public static final int ic_sub_group = 0x7f080140;

        public static final int ic_subscriptions_black_24dp = 0x7f080141;

        public static final int ic_subscriptions_white_24dp = 0x7f080142;

        public static final int ic_switch_profile = 0x7f080143;

        public static final int ic_v = 0x7f080145;

        public static final int ic_v_connected_black = 0x7f080146;

        public static final int ic_v_idle = 0x7f080147;

        public static final int ic_website_public_24 = 0x7f080148;

        public static final int ic_whatshot_black_24dp = 0x7f080149;

        public static final int ic_whatshot_white_24dp = 0x7f08014a;

        public static final int line = 0x7f08014c;

        public static final int line_drawable = 0x7f08014d;

        public static final int ping_bg = 0x7f080197;

        public static final int scrollbar_bg = 0x7f08019e;

        public static final int scrollbar_tran_bg = 0x7f08019f;

        public static final int side_nav_bar = 0x7f0801a1;

        public static final int t_logo = 0x7f0801a4;

        public static final int thumb = 0x7f0801a6;

        public static final int thumb_drawable = 0x7f0801a7;

        public static final int trojan_logo = 0x7f0801aa;

        public static final int widget_f = 0x7f0801ac;

        public static final int widget_t = 0x7f0801ad;
    }

    public static final class font {

        private font() {}

        public static final int iceland = 0x7f090000;
    }

    public static final class id {

        private id() {}

        public static final int action_export_clipboard = 0x7f0a003e;

        public static final int action_export_file = 0x7f0a003f;

        public static final int action_export_full_clipboard = 0x7f0a0040;

        public static final int action_qr_code = 0x7f0a0047;

        public static final int ad_advertiser = 0x7f0a004b;

        public static final int ad_app_icon = 0x7f0a004c;

        public static final int ad_body = 0x7f0a004d;

        public static final int ad_call_to_action = 0x7f0a004e;

        public static final int ad_container = 0x7f0a004f;

        public static final int ad_frame = 0x7f0a0050;

        public static final int ad_headline = 0x7f0a0051;

        public static final int ad_media = 0x7f0a0052;

        public static final int ad_price = 0x7f0a0053;

        public static final int ad_stars = 0x7f0a0054;

        public static final int ad_store = 0x7f0a0055;

        public static final int add_config = 0x7f0a0057;

        public static final int add_file = 0x7f0a0058;

        public static final int add_group = 0x7f0a0059;

        public static final int alipay = 0x7f0a005e;

        public static final int animation_view = 0x7f0a0065;

        public static final int asset_name = 0x7f0a006a;

        public static final int asset_properties = 0x7f0a006b;

        public static final int button2 = 0x7f0a0089;

        public static final int cardView = 0x7f0a008f;

        public static final int cardView2 = 0x7f0a0090;

        public static final int cardView3 = 0x7f0a0091;

        public static final int cardView4 = 0x7f0a0092;

        public static final int check_box = 0x7f0a009e;

        public static final int check_update = 0x7f0a009f;

        public static final int chk_enable = 0x7f0a00a2;

        public static final int clear_all = 0x7f0a00a5;

        public static final int console = 0x7f0a00b4;

        public static final int container = 0x7f0a00b6;

        public static final int container_bypass_apps = 0x7f0a00b7;

        public static final int container_per_app_proxy = 0x7f0a00b8;

        public static final int copy_all = 0x7f0a00be;

        public static final int default_rules = 0x7f0a00cc;

        public static final int del_config = 0x7f0a00cd;

        public static final int del_routing = 0x7f0a00ce;

        public static final int delete_all = 0x7f0a00cf;

        public static final int delete_current = 0x7f0a00d0;

        public static final int delete_un = 0x7f0a00d1;

        public static final int desc = 0x7f0a00d4;

        public static final int donate = 0x7f0a00e2;

        public static final int donate1 = 0x7f0a00e3;

        public static final int donate2 = 0x7f0a00e4;

        public static final int donate3 = 0x7f0a00e5;

        public static final int download_file = 0x7f0a00e6;

        public static final int drawer_layout = 0x7f0a00ef;

        public static final int drawer_title = 0x7f0a00f0;

        public static final int et_address = 0x7f0a0100;

        public static final int et_alterId = 0x7f0a0101;

        public static final int et_id = 0x7f0a0102;

        public static final int et_path = 0x7f0a0103;

        public static final int et_port = 0x7f0a0104;

        public static final int et_remarks = 0x7f0a0105;

        public static final int et_request_host = 0x7f0a0106;

        public static final int et_routing_content = 0x7f0a0107;

        public static final int et_security = 0x7f0a0108;

        public static final int et_sni = 0x7f0a0109;

        public static final int et_url = 0x7f0a010a;

        public static final int export_all = 0x7f0a010e;

        public static final int export_proxy_app = 0x7f0a010f;

        public static final int fab = 0x7f0a0110;

        public static final int forum = 0x7f0a0122;

        public static final int fragment_holder = 0x7f0a0124;

        public static final int fragment_settings = 0x7f0a0125;

        public static final int free = 0x7f0a0126;

        public static final int group_id2 = 0x7f0a0130;

        public static final int group_main = 0x7f0a0131;

        public static final int group_title = 0x7f0a0132;

        public static final int header_view = 0x7f0a0137;

        public static final int history_version = 0x7f0a013a;

        public static final int icon = 0x7f0a013f;

        public static final int img_update = 0x7f0a014a;

        public static final int import_clipboard = 0x7f0a014c;

        public static final int import_config_custom_clipboard = 0x7f0a014d;

        public static final int import_config_custom_local = 0x7f0a014e;

        public static final int import_config_custom_url = 0x7f0a014f;

        public static final int import_config_custom_url_scan = 0x7f0a0150;

        public static final int import_manually_socks = 0x7f0a0151;

        public static final int import_manually_ss = 0x7f0a0152;

        public static final int import_manually_trojan = 0x7f0a0153;

        public static final int import_manually_vless = 0x7f0a0154;

        public static final int import_manually_vmess = 0x7f0a0155;

        public static final int import_proxy_app = 0x7f0a0156;

        public static final int import_qrcode = 0x7f0a0157;

        public static final int info_container = 0x7f0a015b;

        public static final int item = 0x7f0a0160;

        public static final int item_bg = 0x7f0a0161;

        public static final int item_cardview = 0x7f0a0162;

        public static final int itemicon = 0x7f0a0164;

        public static final int iv_qcode = 0x7f0a0166;

        public static final int layout_edit = 0x7f0a016b;

        public static final int layout_remove = 0x7f0a016c;

        public static final int layout_share = 0x7f0a016d;

        public static final int layout_switch = 0x7f0a016e;

        public static final int layout_test = 0x7f0a016f;

        public static final int layout_update = 0x7f0a0170;

        public static final int listview = 0x7f0a017a;

        public static final int loading = 0x7f0a017b;

        public static final int loading_bar = 0x7f0a017c;

        public static final int logcat = 0x7f0a017e;

        public static final int logo = 0x7f0a017f;

        public static final int main_content = 0x7f0a0183;

        public static final int manager_assets = 0x7f0a0184;

        public static final int name = 0x7f0a01c5;

        public static final int nav_view = 0x7f0a01c6;

        public static final int num = 0x7f0a01d9;

        public static final int one_key_test = 0x7f0a01dd;

        public static final int origin_price = 0x7f0a01ec;

        public static final int package_name = 0x7f0a01f1;

        public static final int pay = 0x7f0a01fb;

        public static final int pb_waiting = 0x7f0a01fc;

        public static final int ping_all = 0x7f0a0201;

        public static final int placeholder = 0x7f0a0202;

        public static final int price = 0x7f0a020b;

        public static final int progress = 0x7f0a020d;

        public static final int progress_bar = 0x7f0a020e;

        public static final int progress_bar_bottom = 0x7f0a020f;

        public static final int promotion = 0x7f0a0213;

        public static final int purchased_text = 0x7f0a0214;

        public static final int qrcode = 0x7f0a0215;

        public static final int real_ping_all = 0x7f0a0218;

        public static final int recycler_view = 0x7f0a021a;

        public static final int reload_free = 0x7f0a021b;

        public static final int routing_custom = 0x7f0a0225;

        public static final int save_config = 0x7f0a0228;

        public static final int save_routing = 0x7f0a022b;

        public static final int scan_append = 0x7f0a022e;

        public static final int scan_code = 0x7f0a022f;

        public static final int scan_replace = 0x7f0a0230;

        public static final int scanner_container = 0x7f0a0231;

        public static final int scroll_bar = 0x7f0a0237;

        public static final int scroll_handle = 0x7f0a0238;

        public static final int search_view = 0x7f0a0243;

        public static final int select_all = 0x7f0a024a;

        public static final int select_photo = 0x7f0a024c;

        public static final int select_proxy_app = 0x7f0a024d;

        public static final int service_restart = 0x7f0a0250;

        public static final int settings = 0x7f0a0251;

        public static final int show_location = 0x7f0a0258;

        public static final int site_name = 0x7f0a025a;

        public static final int site_navigation = 0x7f0a025b;

        public static final int snackbar = 0x7f0a025f;

        public static final int sort_servers_by_speed = 0x7f0a0265;

        public static final int sp_allow_insecure = 0x7f0a0267;

        public static final int sp_flow = 0x7f0a0268;

        public static final int sp_header_type = 0x7f0a0269;

        public static final int sp_header_type_title = 0x7f0a026a;

        public static final int sp_network = 0x7f0a026b;

        public static final int sp_security = 0x7f0a026c;

        public static final int sp_stream_security = 0x7f0a026d;

        public static final int space = 0x7f0a026e;

        public static final int space1 = 0x7f0a026f;

        public static final int stats = 0x7f0a0283;

        public static final int status = 0x7f0a0284;

        public static final int store = 0x7f0a0287;

        public static final int sub_group = 0x7f0a0289;

        public static final int sub_setting = 0x7f0a028a;

        public static final int sub_update = 0x7f0a028b;

        public static final int subscribe = 0x7f0a028e;

        public static final int subscription = 0x7f0a028f;

        public static final int subtitle = 0x7f0a0290;

        public static final int sv_logcat = 0x7f0a0292;

        public static final int switch_bypass_apps = 0x7f0a0294;

        public static final int switch_logo = 0x7f0a0295;

        public static final int switch_per_app_proxy = 0x7f0a0296;

        public static final int switch_start_service = 0x7f0a0297;

        public static final int tablayout = 0x7f0a0299;

        public static final int test_btn = 0x7f0a02a7;

        public static final int text10 = 0x7f0a02a9;

        public static final int textView = 0x7f0a02b0;

        public static final int textView02 = 0x7f0a02b1;

        public static final int textview01 = 0x7f0a02bb;

        public static final int tg = 0x7f0a02bc;

        public static final int title = 0x7f0a02be;

        public static final int title_name = 0x7f0a02c0;

        public static final int toolbar = 0x7f0a02c4;

        public static final int tv_alterId = 0x7f0a02d1;

        public static final int tv_area = 0x7f0a02d2;

        public static final int tv_bypass_apps = 0x7f0a02d3;

        public static final int tv_content = 0x7f0a02d4;

        public static final int tv_des = 0x7f0a02d5;

        public static final int tv_location = 0x7f0a02d6;

        public static final int tv_location_right = 0x7f0a02d7;

        public static final int tv_logcat = 0x7f0a02d8;

        public static final int tv_name = 0x7f0a02d9;

        public static final int tv_ping = 0x7f0a02da;

        public static final int tv_rest = 0x7f0a02db;

        public static final int tv_statistics = 0x7f0a02dc;

        public static final int tv_subscription = 0x7f0a02dd;

        public static final int tv_test_result = 0x7f0a02de;

        public static final int tv_test_state = 0x7f0a02df;

        public static final int tv_type = 0x7f0a02e1;

        public static final int tv_url = 0x7f0a02e2;

        public static final int url_ll = 0x7f0a02e7;

        public static final int verifycode = 0x7f0a02ed;

        public static final int version = 0x7f0a02ee;

        public static final int viewpager = 0x7f0a02f6;
    }

    public static final class layout {

        private layout() {}

        public static final int activity_bypass_list = 0x7f0d001c;

        public static final int activity_logcat = 0x7f0d001d;

        public static final int activity_main = 0x7f0d001e;

        public static final int activity_none = 0x7f0d001f;

        public static final int activity_routing_settings = 0x7f0d0020;

        public static final int activity_scanner = 0x7f0d0021;

        public static final int activity_server_custom_config = 0x7f0d0022;

        public static final int activity_server_shadowsocks = 0x7f0d0023;

        public static final int activity_server_socks = 0x7f0d0024;

        public static final int activity_server_trojan = 0x7f0d0025;

        public static final int activity_server_vless = 0x7f0d0026;

        public static final int activity_server_vmess = 0x7f0d0027;

        public static final int activity_settings = 0x7f0d0028;

        public static final int activity_sub_edit = 0x7f0d0029;

        public static final int activity_sub_setting = 0x7f0d002a;

        public static final int activity_subscriptions = 0x7f0d002b;

        public static final int activity_switch_layout = 0x7f0d002c;

        public static final int activity_tasker = 0x7f0d002d;

        public static final int activity_user_asset = 0x7f0d002e;

        public static final int ad_dialog_unified = 0x7f0d002f;

        public static final int ad_unified = 0x7f0d0030;

        public static final int dialog_bottomsheet = 0x7f0d0049;

        public static final int dialog_speedtest_bottomsheet = 0x7f0d004a;

        public static final int fragment_routing_settings = 0x7f0d004c;

        public static final int item_bottom_dialog = 0x7f0d0051;

        public static final int item_qrcode = 0x7f0d0052;

        public static final int item_recycler_bypass_list = 0x7f0d0053;

        public static final int item_recycler_footer = 0x7f0d0054;

        public static final int item_recycler_main = 0x7f0d0055;

        public static final int item_recycler_sub_setting = 0x7f0d0056;

        public static final int item_recycler_switch = 0x7f0d0057;

        public static final int item_recycler_user_asset = 0x7f0d0058;

        public static final int item_speed_test_bottom_dialog = 0x7f0d0059;

        public static final int layout_global_donation = 0x7f0d005b;

        public static final int layout_global_share = 0x7f0d005c;

        public static final int layout_open_activity = 0x7f0d005d;

        public static final int layout_pc_verify = 0x7f0d005e;

        public static final int layout_site_item = 0x7f0d005f;

        public static final int layout_site_navigation = 0x7f0d0060;

        public static final int nav_header = 0x7f0d0097;

        public static final int nav_toolbar = 0x7f0d0098;

        public static final int nav_view = 0x7f0d0099;

        public static final int preference_with_help_link = 0x7f0d00ba;

        public static final int recycler_fast_scroller_layout = 0x7f0d00bd;

        public static final int subscription = 0x7f0d00c4;

        public static final int toolbar_light_dark = 0x7f0d00c6;

        public static final int widget_switch = 0x7f0d00c9;
    }

    public static final class menu {

        private menu() {}

        public static final int action_server = 0x7f0f0000;

        public static final int action_sub_setting = 0x7f0f0001;

        public static final int menu_asset = 0x7f0f0002;

        public static final int menu_bypass_list = 0x7f0f0003;

        public static final int menu_drawer = 0x7f0f0004;

        public static final int menu_logcat = 0x7f0f0005;

        public static final int menu_main = 0x7f0f0006;

        public static final int menu_routing = 0x7f0f0007;

        public static final int menu_scanner = 0x7f0f0008;

        public static final int profile_share_popup = 0x7f0f0009;
    }

    public static final class mipmap {

        private mipmap() {}

        public static final int ic_launcher = 0x7f100000;

        public static final int ic_launcher_foreground = 0x7f100001;

        public static final int ic_launcher_round = 0x7f100002;
    }

    public static final class plurals {

        private plurals() {}

        public static final int removed = 0x7f110001;
    }

    public static final class raw {

        private raw() {}

        public static final int data = 0x7f120000;

        public static final int licenses = 0x7f120002;

        public static final int loadingbar = 0x7f120003;

        public static final int network = 0x7f120004;

        public static final int rocket = 0x7f120006;
    }

    public static final class string {

        private string() {}

        public static final int add_empty_group = 0x7f13001b;

        public static final int admob_appid = 0x7f13001c;

        public static final int app_name = 0x7f13001e;

        public static final int app_tile_first_use = 0x7f13001f;

        public static final int app_tile_name = 0x7f130020;

        public static final int app_widget_name = 0x7f130021;

        public static final int auto_test_summary = 0x7f130023;

        public static final int auto_test_title = 0x7f130024;

        public static final int banner_adUnitId = 0x7f130025;

        public static final int bottomsheet_action_expand_halfway = 0x7f130029;

        public static final int bypass_apps = 0x7f13002d;

        public static final int bypass_apps_summary = 0x7f13002e;

        public static final int can_not_change_free_server = 0x7f130036;

        public static final int character_counter_content_description = 0x7f130038;

        public static final int character_counter_overflowed_content_description = 0x7f130039;

        public static final int check_history_version = 0x7f13003b;

        public static final int check_update = 0x7f13003c;

        public static final int clear_text_end_icon_content_description = 0x7f13003e;

        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f13003f;

        public static final int common_experiments = 0x7f130040;

        public static final int common_permissin = 0x7f130051;

        public static final int common_stop = 0x7f130054;

        public static final int common_tint = 0x7f130055;

        public static final int configs_number = 0x7f130056;

        public static final int configs_updated_on = 0x7f130057;

        public static final int connect = 0x7f130058;

        public static final int connection_connected = 0x7f130059;

        public static final int connection_not_connected = 0x7f13005a;

        public static final int connection_test_available = 0x7f13005b;

        public static final int connection_test_error = 0x7f13005c;

        public static final int connection_test_error_status_code = 0x7f13005d;

        public static final int connection_test_fail = 0x7f13005e;

        public static final int connection_test_pending = 0x7f13005f;

        public static final int connection_test_testing = 0x7f130060;

        public static final int copy = 0x7f130061;

        public static final int customize = 0x7f130063;

        public static final int default_web_client_id = 0x7f130064;

        public static final int del_config_comfirm = 0x7f130065;

        public static final int delete_all = 0x7f130066;

        public static final int delete_confirm = 0x7f130067;

        public static final int delete_current = 0x7f130068;

        public static final int delete_not = 0x7f130069;

        public static final int direct_text = 0x7f13006a;

        public static final int direct_tint = 0x7f13006b;

        public static final int donate = 0x7f13006c;

        public static final int donate_after = 0x7f13006d;

        public static final int donate_before = 0x7f13006e;

        public static final int donate_detail = 0x7f13006f;

        public static final int donate_error_inventory = 0x7f130070;

        public static final int donate_error_purchase1 = 0x7f130071;

        public static final int donate_error_purchase2 = 0x7f130072;

        public static final int donate_error_setup = 0x7f130073;

        public static final int donate_item_click = 0x7f130074;

        public static final int donate_item_paypal = 0x7f130075;

        public static final int donate_sub = 0x7f130076;

        public static final int donate_success_purchase = 0x7f130077;

        public static final int donated_ever = 0x7f130078;

        public static final int download_error = 0x7f130079;

        public static final int download_notify = 0x7f13007a;

        public static final int error_icon_content_description = 0x7f13007c;

        public static final int every_time_common = 0x7f13007d;

        public static final int expand_button_title = 0x7f13007e;

        public static final int export_full_to_c = 0x7f13007f;

        public static final int export_to_c = 0x7f130080;

        public static final int exposed_dropdown_menu_content_description = 0x7f130081;

        public static final int fake_version = 0x7f130084;

        public static final int file_manager_missing = 0x7f130089;

        public static final int firebase_database_url = 0x7f13008a;

        public static final int first_open_complete = 0x7f13008b;

        public static final int first_open_loading = 0x7f13008c;

        public static final int foreground_open_complete = 0x7f13008d;

        public static final int foreground_open_loading = 0x7f13008e;

        public static final int forum = 0x7f13008f;

        public static final int free_pinlv_title = 0x7f130090;

        public static final int free_profile = 0x7f130091;

        public static final int free_profile_enabled_title = 0x7f130092;

        public static final int free_server_title = 0x7f130093;

        public static final int gcm_defaultSenderId = 0x7f130094;

        public static final int go_histroy_version = 0x7f130095;

        public static final int go_install = 0x7f130096;

        public static final int google_api_key = 0x7f130097;

        public static final int google_app_id = 0x7f130098;

        public static final int google_crash_reporting_api_key = 0x7f130099;

        public static final int google_play = 0x7f13009a;

        public static final int google_play_url = 0x7f13009b;

        public static final int google_storage_bucket = 0x7f13009c;

        public static final int googleplay_not_install = 0x7f13009d;

        public static final int got_it = 0x7f13009e;

        public static final int group_can_only_delete = 0x7f13009f;

        public static final int group_title = 0x7f1300a0;

        public static final int handle_deal = 0x7f1300a1;

        public static final int ignore_battery_optimizations = 0x7f1300a4;

        public static final int ignore_battery_optimizations_sum = 0x7f1300a5;

        public static final int inter_adUnitId = 0x7f1300a6;

        public static final int inter_reward_adUnitId = 0x7f1300a7;

        public static final int item_view_role_description = 0x7f1300a8;

        public static final int join_tg = 0x7f1300a9;

        public static final int key_success = 0x7f1300aa;

        public static final int language = 0x7f1300ab;

        public static final int logcat_delete = 0x7f1300ac;

        public static final int manager_assets = 0x7f1300bd;

        public static final int member_hint = 0x7f1300d4;

        public static final int menu_item_add_config = 0x7f1300d5;

        public static final int menu_item_add_file = 0x7f1300d6;

        public static final int menu_item_del_config = 0x7f1300d7;

        public static final int menu_item_download_file = 0x7f1300d8;

        public static final int menu_item_export_proxy_app = 0x7f1300d9;

        public static final int menu_item_import_config_clipboard = 0x7f1300da;

        public static final int menu_item_import_config_custom = 0x7f1300db;

        public static final int menu_item_import_config_custom_clipboard = 0x7f1300dc;

        public static final int menu_item_import_config_custom_local = 0x7f1300dd;

        public static final int menu_item_import_config_custom_url = 0x7f1300de;

        public static final int menu_item_import_config_custom_url_scan = 0x7f1300df;

        public static final int menu_item_import_config_manually = 0x7f1300e0;

        public static final int menu_item_import_config_manually_socks = 0x7f1300e1;

        public static final int menu_item_import_config_manually_ss = 0x7f1300e2;

        public static final int menu_item_import_config_manually_trojan = 0x7f1300e3;

        public static final int menu_item_import_config_manually_vless = 0x7f1300e4;

        public static final int menu_item_import_config_manually_vmess = 0x7f1300e5;

        public static final int menu_item_import_config_qrcode = 0x7f1300e6;

        public static final int menu_item_import_proxy_app = 0x7f1300e7;

        public static final int menu_item_save_config = 0x7f1300e8;

        public static final int menu_item_search = 0x7f1300e9;

        public static final int menu_item_select_all = 0x7f1300ea;

        public static final int menu_item_select_proxy_app = 0x7f1300eb;

        public static final int migration_fail = 0x7f1300ec;

        public static final int migration_success = 0x7f1300ed;

        public static final int month = 0x7f1300f0;

        public static final int msg_dialog_progress = 0x7f1300f1;

        public static final int msg_downloading_content = 0x7f1300f2;

        public static final int msg_enter_keywords = 0x7f1300f3;

        public static final int native_adUnitId = 0x7f130132;

        public static final int native_dialog_adUnitId = 0x7f130134;

        public static final int nav_content_title = 0x7f130137;

        public static final int navigation_drawer_close = 0x7f130138;

        public static final int navigation_drawer_open = 0x7f130139;

        public static final int no_data = 0x7f130147;

        public static final int no_update = 0x7f130149;

        public static final int not_set = 0x7f13014a;

        public static final int not_support_ipv6 = 0x7f13014b;

        public static final int notification_action_more = 0x7f13014c;

        public static final int notification_action_stop_v2ray = 0x7f13014d;

        public static final int notification_text = 0x7f13014e;

        public static final int notify_tint = 0x7f130152;

        public static final int off = 0x7f130153;

        public static final int on = 0x7f13015b;

        public static final int one_key_test = 0x7f13015c;

        public static final int order_by_ping = 0x7f13015d;

        public static final int origin_price = 0x7f13015e;

        public static final int password_toggle_content_description = 0x7f13015f;

        public static final int path_password_eye = 0x7f130160;

        public static final int path_password_eye_mask_strike_through = 0x7f130161;

        public static final int path_password_eye_mask_visible = 0x7f130162;

        public static final int path_password_strike_through = 0x7f130163;

        public static final int pc_verify_code = 0x7f130164;

        public static final int pref_free_profile_enabled_summary = 0x7f130165;

        public static final int pref_sub_group = 0x7f130166;

        public static final int pref_sub_group_title = 0x7f130167;

        public static final int preference_copied = 0x7f130168;

        public static final int project_id = 0x7f130169;

        public static final int proxied_apps_mode = 0x7f13016a;

        public static final int proxy_text = 0x7f13016b;

        public static final int proxy_tint = 0x7f13016c;

        public static final int purchase_success_title = 0x7f13016d;

        public static final int quick_switch = 0x7f13016e;

        public static final int quick_switch_summary = 0x7f13016f;

        public static final int quick_switch_title = 0x7f130170;

        public static final int recommended_site_1 = 0x7f130173;

        public static final int reward_adUnitId = 0x7f130175;

        public static final int reward_tint_content = 0x7f130176;

        public static final int root_cannot_work = 0x7f130177;

        public static final int routing_settings_default_rules = 0x7f130178;

        public static final int routing_settings_delete = 0x7f130179;

        public static final int routing_settings_save = 0x7f13017a;

        public static final int routing_settings_scan_append = 0x7f13017b;

        public static final int routing_settings_scan_replace = 0x7f13017c;

        public static final int routing_settings_tips = 0x7f13017d;

        public static final int routing_settings_title = 0x7f13017e;

        public static final int save_qrcode = 0x7f130186;

        public static final int save_qrcode_success = 0x7f130187;

        public static final int scan_wait = 0x7f130188;

        public static final int search_menu_title = 0x7f130189;

        public static final int send_qrcode = 0x7f13018d;

        public static final int server_customize_config = 0x7f13018e;

        public static final int server_lab_address = 0x7f13018f;

        public static final int server_lab_address3 = 0x7f130190;

        public static final int server_lab_allow_insecure = 0x7f130191;

        public static final int server_lab_alterid = 0x7f130192;

        public static final int server_lab_content = 0x7f130193;

        public static final int server_lab_encryption = 0x7f130194;

        public static final int server_lab_flow = 0x7f130195;

        public static final int server_lab_head_type = 0x7f130196;

        public static final int server_lab_id = 0x7f130197;

        public static final int server_lab_id3 = 0x7f130198;

        public static final int server_lab_id4 = 0x7f130199;

        public static final int server_lab_mode_type = 0x7f13019a;

        public static final int server_lab_more_function = 0x7f13019b;

        public static final int server_lab_need_inbound = 0x7f13019c;

        public static final int server_lab_network = 0x7f13019d;

        public static final int server_lab_path = 0x7f13019e;

        public static final int server_lab_port = 0x7f13019f;

        public static final int server_lab_port3 = 0x7f1301a0;

        public static final int server_lab_remarks = 0x7f1301a1;

        public static final int server_lab_request_host = 0x7f1301a2;

        public static final int server_lab_request_host6 = 0x7f1301a3;

        public static final int server_lab_security = 0x7f1301a4;

        public static final int server_lab_security3 = 0x7f1301a5;

        public static final int server_lab_security4 = 0x7f1301a6;

        public static final int server_lab_sni = 0x7f1301a7;

        public static final int server_lab_stream_security = 0x7f1301a8;

        public static final int server_notify_title = 0x7f1301a9;

        public static final int share_qr_code = 0x7f1301aa;

        public static final int share_title = 0x7f1301ab;

        public static final int show_location = 0x7f1301ac;

        public static final int site_navigation = 0x7f1301af;

        public static final int speed_fix_summary = 0x7f1301b0;

        public static final int speed_fix_title = 0x7f1301b1;

        public static final int start_proxy_first = 0x7f1301b2;

        public static final int status_bar_notification_info_overflow = 0x7f1301b3;

        public static final int step_action = 0x7f1301b4;

        public static final int stop = 0x7f1301b5;

        public static final int stopping = 0x7f1301b6;

        public static final int storage_need = 0x7f1301b7;

        public static final int sub_auto_update_summary = 0x7f1301b8;

        public static final int sub_auto_update_title = 0x7f1301b9;

        public static final int sub_setting_enable = 0x7f1301ba;

        public static final int sub_setting_remarks = 0x7f1301bb;

        public static final int sub_setting_url = 0x7f1301bc;

        public static final int summary_collapsed_preference_list = 0x7f1301bd;

        public static final int summary_pref_allow_insecure = 0x7f1301be;

        public static final int summary_pref_domestic_dns = 0x7f1301bf;

        public static final int summary_pref_donate = 0x7f1301c0;

        public static final int summary_pref_fake_dns_enabled = 0x7f1301c1;

        public static final int summary_pref_feedback = 0x7f1301c2;

        public static final int summary_pref_http_port = 0x7f1301c3;

        public static final int summary_pref_local_dns_enabled = 0x7f1301c4;

        public static final int summary_pref_local_dns_port = 0x7f1301c5;

        public static final int summary_pref_mux_enabled = 0x7f1301c6;

        public static final int summary_pref_per_app_proxy = 0x7f1301c7;

        public static final int summary_pref_prefer_ipv6 = 0x7f1301c8;

        public static final int summary_pref_promotion = 0x7f1301c9;

        public static final int summary_pref_proxy_sharing_enabled = 0x7f1301ca;

        public static final int summary_pref_remote_dns = 0x7f1301cb;

        public static final int summary_pref_sniffing_enabled = 0x7f1301cc;

        public static final int summary_pref_socks_port = 0x7f1301cd;

        public static final int summary_pref_speed_enabled = 0x7f1301ce;

        public static final int summary_pref_tg_group = 0x7f1301cf;

        public static final int switch_bypass_apps_mode = 0x7f1301d0;

        public static final int tasker_setting_confirm = 0x7f1301d1;

        public static final int tasker_start_service = 0x7f1301d2;

        public static final int telegram_url = 0x7f1301d3;

        public static final int tell_link = 0x7f1301d4;

        public static final int tell_scan = 0x7f1301d5;

        public static final int title_advanced = 0x7f1301d6;

        public static final int title_core_loglevel = 0x7f1301d7;

        public static final int title_export_all = 0x7f1301d8;

        public static final int title_export_to_file_all = 0x7f1301d9;

        public static final int title_file_chooser = 0x7f1301da;

        public static final int title_logcat = 0x7f1301db;

        public static final int title_mode = 0x7f1301dc;

        public static final int title_mode_help = 0x7f1301dd;

        public static final int title_ping_all_server = 0x7f1301de;

        public static final int title_pref_allow_insecure = 0x7f1301df;

        public static final int title_pref_domestic_dns = 0x7f1301e0;

        public static final int title_pref_donate = 0x7f1301e1;

        public static final int title_pref_fake_dns_enabled = 0x7f1301e2;

        public static final int title_pref_feedback = 0x7f1301e3;

        public static final int title_pref_http_port = 0x7f1301e4;

        public static final int title_pref_local_dns_enabled = 0x7f1301e5;

        public static final int title_pref_local_dns_port = 0x7f1301e6;

        public static final int title_pref_mux_enabled = 0x7f1301e7;

        public static final int title_pref_per_app_proxy = 0x7f1301e8;

        public static final int title_pref_prefer_ipv6 = 0x7f1301e9;

        public static final int title_pref_promotion = 0x7f1301ea;

        public static final int title_pref_proxy_sharing_enabled = 0x7f1301eb;

        public static final int title_pref_remote_dns = 0x7f1301ec;

        public static final int title_pref_routing = 0x7f1301ed;

        public static final int title_pref_routing_custom = 0x7f1301ee;

        public static final int title_pref_routing_domain_strategy = 0x7f1301ef;

        public static final int title_pref_routing_mode = 0x7f1301f0;

        public static final int title_pref_sniffing_enabled = 0x7f1301f1;

        public static final int title_pref_socks_port = 0x7f1301f2;

        public static final int title_pref_speed_enabled = 0x7f1301f3;

        public static final int title_pref_vpn_dns = 0x7f1301f4;

        public static final int title_real_ping_all_server = 0x7f1301f5;

        public static final int title_select_file = 0x7f1301f6;

        public static final int title_server = 0x7f1301f7;

        public static final int title_service_restart = 0x7f1301f8;

        public static final int title_settings = 0x7f1301f9;

        public static final int title_sub_free_update = 0x7f1301fa;

        public static final int title_sub_setting = 0x7f1301fb;

        public static final int title_sub_update = 0x7f1301fc;

        public static final int title_user_asset_setting = 0x7f1301fd;

        public static final int title_vpn_settings = 0x7f1301fe;

        public static final int toast_asset_copy_failed = 0x7f1301ff;

        public static final int toast_complete = 0x7f130200;

        public static final int toast_config_file_invalid = 0x7f130201;

        public static final int toast_decoding_failed = 0x7f130202;

        public static final int toast_export_success = 0x7f130203;

        public static final int toast_failure = 0x7f130204;

        public static final int toast_incorrect_protocol = 0x7f130205;

        public static final int toast_invalid_url = 0x7f130206;

        public static final int toast_malformed_josn = 0x7f130207;

        public static final int toast_none_data = 0x7f130208;

        public static final int toast_none_data_clipboard = 0x7f130209;

        public static final int toast_permission_denied = 0x7f13020a;

        public static final int toast_require_file_manager = 0x7f13020b;

        public static final int toast_services_failure = 0x7f13020c;

        public static final int toast_services_start = 0x7f13020d;

        public static final int toast_services_stop = 0x7f13020e;

        public static final int toast_services_success = 0x7f13020f;

        public static final int toast_success = 0x7f130210;

        public static final int toast_tg_app_not_found = 0x7f130211;

        public static final int toast_warning_pref_proxysharing = 0x7f130212;

        public static final int toast_warning_pref_proxysharing_short = 0x7f130213;

        public static final int type_test_connection = 0x7f130214;

        public static final int undo = 0x7f130215;

        public static final int unname_subscribe = 0x7f130216;

        public static final int update_free_servers = 0x7f130217;

        public static final int update_servers = 0x7f130218;

        public static final int v7_preference_off = 0x7f130219;

        public static final int v7_preference_on = 0x7f13021a;

        public static final int verify_code = 0x7f13021b;

        public static final int version_text_title = 0x7f13021c;

        public static final int vip = 0x7f13021d;

        public static final int vip_desc = 0x7f13021e;

        public static final int vip_power = 0x7f13021f;

        public static final int vip_power_desc = 0x7f130220;

        public static final int vpn_error = 0x7f130221;

        public static final int welcome_title = 0x7f130223;
    }

    public static final class style {

        private style() {}

        public static final int AppTheme = 0x7f14000d;

        public static final int AppTheme_AdAttribution = 0x7f14000e;

        public static final int AppTheme_AppBarOverlay = 0x7f14000f;

        public static final int AppTheme_NoActionBar = 0x7f140010;

        public static final int AppTheme_NoActionBar_Translucent = 0x7f140011;

        public static final int AppTheme_PopupOverlay = 0x7f140012;

        public static final int GroupTheme = 0x7f14013b;

        public static final int OverFlowButtonStyle = 0x7f140150;

        public static final int PopupTheme = 0x7f14015f;

        public static final int PopupTheme_QuickSwitch = 0x7f140160;

        public static final int Theme_Material_Dialog = 0x7f14026c;

        public static final int Theme_Material_DialogBase = 0x7f14026f;

        public static final int Theme_Material_Dialog_Alert = 0x7f14026d;

        public static final int Theme_Material_Dialog_AlertBase = 0x7f14026e;

        public static final int ToolBarStyle = 0x7f14032d;
    }

    public static final class xml {

        private xml() {}

        public static final int app_widget_provider = 0x7f160000;

        public static final int network_security_config = 0x7f160004;

        public static final int pref_settings = 0x7f160005;

        public static final int shortcuts = 0x7f160006;
    }
}
