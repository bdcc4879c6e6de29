package norvolin.handylistplus;

public final class R {
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int appTheme = 0x7f010003;
        public static final int buyButtonAppearance = 0x7f010004;
        public static final int buyButtonHeight = 0x7f010005;
        public static final int buyButtonText = 0x7f010006;
        public static final int buyButtonWidth = 0x7f010007;
        public static final int cameraBearing = 0x7f010008;
        public static final int cameraTargetLat = 0x7f010009;
        public static final int cameraTargetLng = 0x7f01000a;
        public static final int cameraTilt = 0x7f01000b;
        public static final int cameraZoom = 0x7f01000c;
        public static final int circleCrop = 0x7f01000d;
        public static final int circle_border_color = 0x7f01000e;
        public static final int circle_border_width = 0x7f01000f;
        public static final int circle_color = 0x7f010010;
        public static final int circle_padding = 0x7f010011;
        public static final int circle_radius = 0x7f010012;
        public static final int circle_radius_pressed = 0x7f010013;
        public static final int circular_layout_gravity = 0x7f010014;
        public static final int circular_text_size = 0x7f010015;
        public static final int dotColor = 0x7f010016;
        public static final int dotColorSelected = 0x7f010017;
        public static final int dotFadeInDuration = 0x7f010018;
        public static final int dotFadeOutDelay = 0x7f010019;
        public static final int dotFadeOutDuration = 0x7f01001a;
        public static final int dotFadeWhenIdle = 0x7f01001b;
        public static final int dotRadius = 0x7f01001c;
        public static final int dotRadiusSelected = 0x7f01001d;
        public static final int dotShadowColor = 0x7f01001e;
        public static final int dotShadowDx = 0x7f01001f;
        public static final int dotShadowDy = 0x7f010020;
        public static final int dotShadowRadius = 0x7f010021;
        public static final int dotSpacing = 0x7f010022;
        public static final int environment = 0x7f010023;
        public static final int fragmentMode = 0x7f010024;
        public static final int fragmentStyle = 0x7f010025;
        public static final int imageAspectRatio = 0x7f010026;
        public static final int imageAspectRatioAdjust = 0x7f010027;
        public static final int layout_box = 0x7f010028;
        public static final int liteMode = 0x7f010029;
        public static final int mapType = 0x7f01002a;
        public static final int maskedWalletDetailsBackground = 0x7f01002b;
        public static final int maskedWalletDetailsButtonBackground = 0x7f01002c;
        public static final int maskedWalletDetailsButtonTextAppearance = 0x7f01002d;
        public static final int maskedWalletDetailsHeaderTextAppearance = 0x7f01002e;
        public static final int maskedWalletDetailsLogoImageType = 0x7f01002f;
        public static final int maskedWalletDetailsLogoTextColor = 0x7f010030;
        public static final int maskedWalletDetailsTextAppearance = 0x7f010031;
        public static final int rectLayout = 0x7f010032;
        public static final int roundLayout = 0x7f010033;
        public static final int shadow_width = 0x7f010034;
        public static final int uiMapToolbar = 0x7f010036;
        public static final int uiRotateGestures = 0x7f010037;
        public static final int uiScrollGestures = 0x7f010038;
        public static final int uiTiltGestures = 0x7f010039;
        public static final int uiZoomGestures = 0x7f01003b;
        public static final int update_interval = 0x7f01003c;
        public static final int useViewLifecycle = 0x7f01003d;
        public static final int zOrderOnTop = 0x7f01003e;
        public static final int uiZoomControls = 0x7f01003a;
        public static final int uiCompass = 0x7f010035;
    }
    public static final class color {
        public static final int black = 0x7f020000;
        public static final int blue = 0x7f020001;
        public static final int card_default_background = 0x7f020002;
        public static final int colorstatelist = 0x7f020003;
        public static final int common_action_bar_splitter = 0x7f020004;
        public static final int common_signin_btn_dark_text_default = 0x7f020005;
        public static final int common_signin_btn_dark_text_disabled = 0x7f020006;
        public static final int common_signin_btn_dark_text_focused = 0x7f020007;
        public static final int common_signin_btn_dark_text_pressed = 0x7f020008;
        public static final int common_signin_btn_default_background = 0x7f020009;
        public static final int common_signin_btn_light_text_default = 0x7f02000a;
        public static final int common_signin_btn_light_text_disabled = 0x7f02000b;
        public static final int common_signin_btn_light_text_focused = 0x7f02000c;
        public static final int common_signin_btn_light_text_pressed = 0x7f02000d;
        public static final int common_signin_btn_text_dark = 0x7f02000e;
        public static final int common_signin_btn_text_light = 0x7f02000f;
        public static final int dark_blue = 0x7f020010;
        public static final int dark_grey = 0x7f020011;
        public static final int disabled_text_light = 0x7f020012;
        public static final int dismiss_close = 0x7f020013;
        public static final int dismiss_close_pressed = 0x7f020014;
        public static final int dismiss_overlay_bg = 0x7f020015;
        public static final int green = 0x7f020016;
        public static final int grey = 0x7f020017;
        public static final int light_grey = 0x7f020018;
        public static final int orange = 0x7f020019;
        public static final int primary_text_dark = 0x7f02001a;
        public static final int primary_text_light = 0x7f02001b;
        public static final int red = 0x7f02001c;
        public static final int secondary_text_light = 0x7f02001d;
        public static final int semitransparent_grey = 0x7f02001e;
        public static final int wallet_bright_foreground_disabled_holo_light = 0x7f02001f;
        public static final int wallet_bright_foreground_holo_dark = 0x7f020020;
        public static final int wallet_bright_foreground_holo_light = 0x7f020021;
        public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f020022;
        public static final int wallet_dim_foreground_holo_dark = 0x7f020023;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f020024;
        public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f020025;
        public static final int wallet_highlighted_text_holo_dark = 0x7f020026;
        public static final int wallet_highlighted_text_holo_light = 0x7f020027;
        public static final int wallet_hint_foreground_holo_dark = 0x7f020028;
        public static final int wallet_hint_foreground_holo_light = 0x7f020029;
        public static final int wallet_holo_blue_light = 0x7f02002a;
        public static final int wallet_link_text_light = 0x7f02002b;
        public static final int wallet_primary_text_holo_light = 0x7f02002c;
        public static final int wallet_secondary_text_holo_dark = 0x7f02002d;
        public static final int white = 0x7f02002e;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f030000;
        public static final int activity_vertical_margin = 0x7f030001;
        public static final int card_content_padding_rect_top = 0x7f030002;
        public static final int close_button_diameter = 0x7f030003;
        public static final int dismiss_padding = 0x7f030004;
    }
    public static final class drawable {
        public static final int blue_round_button = 0x7f040000;
        public static final int card_background = 0x7f040001;
        public static final int card_frame = 0x7f040002;
        public static final int card_frame_pressed = 0x7f040003;
        public static final int close_button = 0x7f040004;
        public static final int common_full_open_on_phone = 0x7f040005;
        public static final int common_ic_googleplayservices = 0x7f040006;
        public static final int common_signin_btn_icon_dark = 0x7f040007;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f040008;
        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f040009;
        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f04000a;
        public static final int common_signin_btn_icon_disabled_light = 0x7f04000b;
        public static final int common_signin_btn_icon_focus_dark = 0x7f04000c;
        public static final int common_signin_btn_icon_focus_light = 0x7f04000d;
        public static final int common_signin_btn_icon_light = 0x7f04000e;
        public static final int common_signin_btn_icon_normal_dark = 0x7f04000f;
        public static final int common_signin_btn_icon_normal_light = 0x7f040010;
        public static final int common_signin_btn_icon_pressed_dark = 0x7f040011;
        public static final int common_signin_btn_icon_pressed_light = 0x7f040012;
        public static final int common_signin_btn_text_dark = 0x7f040013;
        public static final int common_signin_btn_text_disabled_dark = 0x7f040014;
        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f040015;
        public static final int common_signin_btn_text_disabled_focus_light = 0x7f040016;
        public static final int common_signin_btn_text_disabled_light = 0x7f040017;
        public static final int common_signin_btn_text_focus_dark = 0x7f040018;
        public static final int common_signin_btn_text_focus_light = 0x7f040019;
        public static final int common_signin_btn_text_light = 0x7f04001a;
        public static final int common_signin_btn_text_normal_dark = 0x7f04001b;
        public static final int common_signin_btn_text_normal_light = 0x7f04001c;
        public static final int common_signin_btn_text_pressed_dark = 0x7f04001d;
        public static final int common_signin_btn_text_pressed_light = 0x7f04001e;
        public static final int confirmation_animation = 0x7f04001f;
        public static final int generic_confirmation_00163 = 0x7f040020;
        public static final int generic_confirmation_00164 = 0x7f040021;
        public static final int generic_confirmation_00165 = 0x7f040022;
        public static final int generic_confirmation_00166 = 0x7f040023;
        public static final int generic_confirmation_00167 = 0x7f040024;
        public static final int generic_confirmation_00168 = 0x7f040025;
        public static final int generic_confirmation_00169 = 0x7f040026;
        public static final int generic_confirmation_00170 = 0x7f040027;
        public static final int generic_confirmation_00171 = 0x7f040028;
        public static final int generic_confirmation_00172 = 0x7f040029;
        public static final int generic_confirmation_00173 = 0x7f04002a;
        public static final int generic_confirmation_00174 = 0x7f04002b;
        public static final int generic_confirmation_00175 = 0x7f04002c;
        public static final int generic_confirmation_00185 = 0x7f04002d;
        public static final int generic_confirmation_00186 = 0x7f04002e;
        public static final int generic_confirmation_00187 = 0x7f04002f;
        public static final int generic_confirmation_00188 = 0x7f040030;
        public static final int generic_confirmation_00189 = 0x7f040031;
        public static final int generic_confirmation_00190 = 0x7f040032;
        public static final int generic_confirmation_00191 = 0x7f040033;
        public static final int generic_confirmation_00192 = 0x7f040034;
        public static final int generic_confirmation_00193 = 0x7f040035;
        public static final int go_to_phone_00156 = 0x7f040036;
        public static final int go_to_phone_00157 = 0x7f040037;
        public static final int go_to_phone_00158 = 0x7f040038;
        public static final int go_to_phone_00159 = 0x7f040039;
        public static final int go_to_phone_00160 = 0x7f04003a;
        public static final int go_to_phone_00161 = 0x7f04003b;
        public static final int go_to_phone_00162 = 0x7f04003c;
        public static final int go_to_phone_00163 = 0x7f04003d;
        public static final int go_to_phone_00164 = 0x7f04003e;
        public static final int go_to_phone_00165 = 0x7f04003f;
        public static final int go_to_phone_00166 = 0x7f040040;
        public static final int go_to_phone_00167 = 0x7f040041;
        public static final int go_to_phone_00168 = 0x7f040042;
        public static final int go_to_phone_00169 = 0x7f040043;
        public static final int go_to_phone_00170 = 0x7f040044;
        public static final int go_to_phone_00171 = 0x7f040045;
        public static final int go_to_phone_00172 = 0x7f040046;
        public static final int go_to_phone_00173 = 0x7f040047;
        public static final int go_to_phone_00174 = 0x7f040048;
        public static final int go_to_phone_00175 = 0x7f040049;
        public static final int go_to_phone_00176 = 0x7f04004a;
        public static final int go_to_phone_00177 = 0x7f04004b;
        public static final int go_to_phone_00178 = 0x7f04004c;
        public static final int go_to_phone_00185 = 0x7f04004d;
        public static final int go_to_phone_00186 = 0x7f04004e;
        public static final int go_to_phone_00187 = 0x7f04004f;
        public static final int go_to_phone_00188 = 0x7f040050;
        public static final int go_to_phone_00189 = 0x7f040051;
        public static final int go_to_phone_00190 = 0x7f040052;
        public static final int go_to_phone_00191 = 0x7f040053;
        public static final int go_to_phone_00192 = 0x7f040054;
        public static final int go_to_phone_00193 = 0x7f040055;
        public static final int go_to_phone_00194 = 0x7f040056;
        public static final int go_to_phone_00195 = 0x7f040057;
        public static final int go_to_phone_00196 = 0x7f040058;
        public static final int go_to_phone_00197 = 0x7f040059;
        public static final int go_to_phone_00198 = 0x7f04005a;
        public static final int go_to_phone_00199 = 0x7f04005b;
        public static final int go_to_phone_00200 = 0x7f04005c;
        public static final int go_to_phone_00210 = 0x7f04005d;
        public static final int go_to_phone_00211 = 0x7f04005e;
        public static final int go_to_phone_00212 = 0x7f04005f;
        public static final int go_to_phone_00213 = 0x7f040060;
        public static final int go_to_phone_00214 = 0x7f040061;
        public static final int go_to_phone_00215 = 0x7f040062;
        public static final int go_to_phone_00216 = 0x7f040063;
        public static final int go_to_phone_00217 = 0x7f040064;
        public static final int go_to_phone_00218 = 0x7f040065;
        public static final int go_to_phone_00219 = 0x7f040066;
        public static final int go_to_phone_00220 = 0x7f040067;
        public static final int go_to_phone_00221 = 0x7f040068;
        public static final int go_to_phone_00222 = 0x7f040069;
        public static final int go_to_phone_00223 = 0x7f04006a;
        public static final int go_to_phone_00224 = 0x7f04006b;
        public static final int go_to_phone_animation = 0x7f04006c;
        public static final int green_round_button = 0x7f04006d;
        public static final int ic_full_cancel = 0x7f04006e;
        public static final int ic_full_sad = 0x7f04006f;
        public static final int ic_launcher = 0x7f040070;
        public static final int ic_menu_button = 0x7f040071;
        public static final int ic_plusone_medium_off_client = 0x7f040072;
        public static final int ic_plusone_small_off_client = 0x7f040073;
        public static final int ic_plusone_standard_off_client = 0x7f040074;
        public static final int ic_plusone_tall_off_client = 0x7f040075;
        public static final int ic_prefs = 0x7f040076;
        public static final int powered_by_google_dark = 0x7f040077;
        public static final int powered_by_google_light = 0x7f040078;
        public static final int red_round_button = 0x7f040079;
        public static final int round_button = 0x7f04007a;
        public static final int select = 0x7f04007b;
        public static final int action_bar_gradient = 0x7f04007c;
    }
    public static final class id {
        public static final int LL2 = 0x7f050000;
        public static final int ScrollView = 0x7f050001;
        public static final int VerticalLinearLayout = 0x7f050002;
        public static final int action_error = 0x7f050003;
        public static final int action_settings = 0x7f050004;
        public static final int action_success = 0x7f050005;
        public static final int activityListItems = 0x7f050006;
        public static final int activityMain = 0x7f050007;
        public static final int activityPrefs = 0x7f050008;
        public static final int adjust_height = 0x7f050009;
        public static final int adjust_width = 0x7f05000a;
        public static final int all = 0x7f05000b;
        public static final int animation = 0x7f05000c;
        public static final int book_now = 0x7f05000d;
        public static final int botRow = 0x7f05000e;
        public static final int bottom = 0x7f05000f;
        public static final int button0 = 0x7f050010;
        public static final int button1 = 0x7f050011;
        public static final int button2 = 0x7f050012;
        public static final int button3 = 0x7f050013;
        public static final int button4 = 0x7f050014;
        public static final int button5 = 0x7f050015;
        public static final int button6 = 0x7f050016;
        public static final int button7 = 0x7f050017;
        public static final int button8 = 0x7f050018;
        public static final int button9 = 0x7f050019;
        public static final int buttonA = 0x7f05001a;
        public static final int buttonAddList = 0x7f05001b;
        public static final int buttonB = 0x7f05001c;
        public static final int buttonBackspace = 0x7f05001d;
        public static final int buttonC = 0x7f05001e;
        public static final int buttonD = 0x7f05001f;
        public static final int buttonDelete = 0x7f050020;
        public static final int buttonDeleteTicked = 0x7f050021;
        public static final int buttonE = 0x7f050022;
        public static final int buttonF = 0x7f050023;
        public static final int buttonG = 0x7f050024;
        public static final int buttonH = 0x7f050025;
        public static final int buttonI = 0x7f050026;
        public static final int buttonJ = 0x7f050027;
        public static final int buttonK = 0x7f050028;
        public static final int buttonL = 0x7f050029;
        public static final int buttonM = 0x7f05002a;
        public static final int buttonMinus = 0x7f05002b;
        public static final int buttonN = 0x7f05002c;
        public static final int buttonO = 0x7f05002d;
        public static final int buttonOK = 0x7f05002e;
        public static final int buttonP = 0x7f05002f;
        public static final int buttonPrefs = 0x7f050030;
        public static final int buttonQ = 0x7f050031;
        public static final int buttonR = 0x7f050032;
        public static final int buttonS = 0x7f050033;
        public static final int buttonSpace = 0x7f050034;
        public static final int buttonSpace2 = 0x7f050035;
        public static final int buttonT = 0x7f050036;
        public static final int buttonU = 0x7f050037;
        public static final int buttonUnderscore = 0x7f050038;
        public static final int buttonV = 0x7f050039;
        public static final int buttonW = 0x7f05003a;
        public static final int buttonX = 0x7f05003b;
        public static final int buttonY = 0x7f05003c;
        public static final int buttonZ = 0x7f05003d;
        public static final int buttons = 0x7f05003e;
        public static final int buttonsH = 0x7f05003f;
        public static final int buyButton = 0x7f050040;
        public static final int buy_now = 0x7f050041;
        public static final int buy_with_google = 0x7f050042;
        public static final int center = 0x7f050043;
        public static final int center_horizontal = 0x7f050044;
        public static final int center_vertical = 0x7f050045;
        public static final int checkBoxAlternateTheme = 0x7f050046;
        public static final int checkBoxKeepScreenOn = 0x7f050047;
        public static final int checkBoxMoveTickedItemsToBottom = 0x7f050048;
        public static final int checkBoxStrikeThruTickedItems = 0x7f050049;
        public static final int classic = 0x7f05004a;
        public static final int dismiss_overlay_button = 0x7f05004b;
        public static final int dismiss_overlay_explain = 0x7f05004c;
        public static final int donate_with_google = 0x7f05004d;
        public static final int dummy = 0x7f05004e;
        public static final int editTextName = 0x7f05004f;
        public static final int error_message = 0x7f050050;
        public static final int grayscale = 0x7f050051;
        public static final int holo_dark = 0x7f050052;
        public static final int holo_light = 0x7f050053;
        public static final int hybrid = 0x7f050054;
        public static final int itemAbout = 0x7f050055;
        public static final int itemDontReorderWhenTicked = 0x7f050056;
        public static final int itemHelp = 0x7f050057;
        public static final int itemReorderWhenTicked = 0x7f050058;
        public static final int itemToggleTheme = 0x7f050059;
        public static final int left = 0x7f05005a;
        public static final int match_parent = 0x7f05005b;
        public static final int message = 0x7f05005c;
        public static final int monochrome = 0x7f05005d;
        public static final int none = 0x7f05005e;
        public static final int normal = 0x7f05005f;
        public static final int production = 0x7f050060;
        public static final int right = 0x7f050061;
        public static final int sandbox = 0x7f050062;
        public static final int satellite = 0x7f050063;
        public static final int scrollView = 0x7f050064;
        public static final int selectionDetails = 0x7f050065;
        public static final int strict_sandbox = 0x7f050066;
        public static final int terrain = 0x7f050067;
        public static final int text = 0x7f050068;
        public static final int textViewDummy = 0x7f050069;
        public static final int textViewDummy1 = 0x7f05006a;
        public static final int textViewName = 0x7f05006b;
        public static final int title = 0x7f05006c;
        public static final int top = 0x7f05006d;
        public static final int topRow = 0x7f05006e;
        public static final int watch_view_stub = 0x7f05006f;
        public static final int wrap_content = 0x7f050070;
        public static final int checkBoxAllowRotation = 0x7f050071;
        public static final int checkBoxDarkMode = 0x7f050072;
        public static final int checkBoxShowHighPriority = 0x7f050073;
        public static final int checkBoxSortLists = 0x7f050074;
        public static final int itemAddListAsItem = 0x7f050075;
        public static final int itemCreateHomeScreenShortcut = 0x7f050076;
        public static final int itemEmail = 0x7f050077;
        public static final int itemExport = 0x7f050078;
        public static final int itemExportAll = 0x7f050079;
        public static final int itemImport = 0x7f05007a;
        public static final int itemImportAll = 0x7f05007b;
        public static final int itemPreferences = 0x7f05007c;
        public static final int itemReorder = 0x7f05007d;
        public static final int itemSearch = 0x7f05007e;
        public static final int itemSearchForItem = 0x7f05007f;
        public static final int itemSMS = 0x7f050080;
        public static final int itemStrikeThroughWhenTicked = 0x7f050081;
        public static final int radioButtonHigh = 0x7f050082;
        public static final int radioButtonMedium = 0x7f050083;
        public static final int radioGroupPriority = 0x7f050084;
        public static final int recyclerView = 0x7f050085;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f060000;
    }
    public static final class layout {
        public static final int activity_list_items = 0x7f070000;
        public static final int activity_main = 0x7f070001;
        public static final int activity_prefs = 0x7f070002;
        public static final int alpha_num_layout = 0x7f070003;
        public static final int choose_action_layout = 0x7f070004;
        public static final int choose_item_action_layout = 0x7f070005;
        public static final int confirmation_activity_layout = 0x7f070006;
        public static final int dismiss_overlay = 0x7f070007;
        public static final int enter_name_layout = 0x7f070008;
        public static final int rect_activity_list_items = 0x7f070009;
        public static final int rect_activity_main = 0x7f07000a;
        public static final int rect_activity_prefs = 0x7f07000b;
        public static final int round_activity_list_items = 0x7f07000c;
        public static final int round_activity_main = 0x7f07000d;
        public static final int round_activity_prefs = 0x7f07000e;
        public static final int watch_card_content = 0x7f07000f;
        public static final int activity_list_reorder = 0x7f070010;
        public static final int add_list_item = 0x7f070011;
        public static final int choose_list_action_layout = 0x7f070012;
    }
    public static final class menu {
        public static final int list_items = 0x7f080000;
        public static final int main = 0x7f080001;
        public static final int menu_prefs = 0x7f080002;
    }
    public static final class raw {
        public static final int gtm_analytics = 0x7f090000;
    }
    public static final class string {
        public static final int accept = 0x7f0a0000;
        public static final int action_settings = 0x7f0a0001;
        public static final int app_name = 0x7f0a0002;
        public static final int common_android_wear_notification_needs_update_text = 0x7f0a0003;
        public static final int common_android_wear_update_text = 0x7f0a0004;
        public static final int common_android_wear_update_title = 0x7f0a0005;
        public static final int common_google_play_services_enable_button = 0x7f0a0006;
        public static final int common_google_play_services_enable_text = 0x7f0a0007;
        public static final int common_google_play_services_enable_title = 0x7f0a0008;
        public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f0a0009;
        public static final int common_google_play_services_install_button = 0x7f0a000a;
        public static final int common_google_play_services_install_text_phone = 0x7f0a000b;
        public static final int common_google_play_services_install_text_tablet = 0x7f0a000c;
        public static final int common_google_play_services_install_title = 0x7f0a000d;
        public static final int common_google_play_services_invalid_account_text = 0x7f0a000e;
        public static final int common_google_play_services_invalid_account_title = 0x7f0a000f;
        public static final int common_google_play_services_needs_enabling_title = 0x7f0a0010;
        public static final int common_google_play_services_network_error_text = 0x7f0a0011;
        public static final int common_google_play_services_network_error_title = 0x7f0a0012;
        public static final int common_google_play_services_notification_needs_installation_title = 0x7f0a0013;
        public static final int common_google_play_services_notification_needs_update_title = 0x7f0a0014;
        public static final int common_google_play_services_notification_ticker = 0x7f0a0015;
        public static final int common_google_play_services_unknown_issue = 0x7f0a0016;
        public static final int common_google_play_services_unsupported_text = 0x7f0a0017;
        public static final int common_google_play_services_unsupported_title = 0x7f0a0018;
        public static final int common_google_play_services_update_button = 0x7f0a0019;
        public static final int common_google_play_services_update_text = 0x7f0a001a;
        public static final int common_google_play_services_update_title = 0x7f0a001b;
        public static final int common_open_on_phone = 0x7f0a001c;
        public static final int common_signin_button_text = 0x7f0a001d;
        public static final int common_signin_button_text_long = 0x7f0a001e;
        public static final int create_calendar_message = 0x7f0a001f;
        public static final int create_calendar_title = 0x7f0a0020;
        public static final int decline = 0x7f0a0021;
        public static final int hello_world = 0x7f0a0022;
        public static final int store_picture_message = 0x7f0a0023;
        public static final int store_picture_title = 0x7f0a0024;
        public static final int title_activity_list_items = 0x7f0a0025;
        public static final int title_activity_prefs = 0x7f0a0026;
        public static final int wallet_buy_button_place_holder = 0x7f0a0027;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f0b0000;
        public static final int AppTheme = 0x7f0b0001;
        public static final int CardText = 0x7f0b0002;
        public static final int CardTitle = 0x7f0b0003;
        public static final int DismissOverlayText = 0x7f0b0004;
        public static final int DotsPageIndicatorStyle = 0x7f0b0005;
        public static final int TextAppearance_Wearable_Large = 0x7f0b0006;
        public static final int TextAppearance_Wearable_Medium = 0x7f0b0007;
        public static final int TextAppearance_Wearable_Small = 0x7f0b0008;
        public static final int TextView_Large = 0x7f0b0009;
        public static final int TextView_Large_Light = 0x7f0b000a;
        public static final int TextView_Medium = 0x7f0b000b;
        public static final int TextView_Medium_Light = 0x7f0b000c;
        public static final int TextView_Small = 0x7f0b000d;
        public static final int TextView_Small_Light = 0x7f0b000e;
        public static final int Theme_IAPTheme = 0x7f0b000f;
        public static final int Theme_Wearable = 0x7f0b0010;
        public static final int Theme_Wearable_Modal = 0x7f0b0011;
        public static final int WalletFragmentDefaultButtonTextAppearance = 0x7f0b0012;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 0x7f0b0013;
        public static final int WalletFragmentDefaultDetailsTextAppearance = 0x7f0b0014;
        public static final int WalletFragmentDefaultStyle = 0x7f0b0015;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
         */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
         */
        public static final int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
         */
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] BoxInsetLayout_Layout = {
            0x7f010028
        };
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#layout_box}
          attribute's value can be found in the {@link #BoxInsetLayout_Layout} array.
         */
        public static final int BoxInsetLayout_Layout_layout_box = 0;
        public static final int[] CircledImageView = {
            0x01010119, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011,
            0x7f010012, 0x7f010013, 0x7f010034
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#src}
          attribute's value can be found in the {@link #CircledImageView} array.
         */
        public static final int CircledImageView_android_src = 0;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#circle_border_color}
          attribute's value can be found in the {@link #CircledImageView} array.
         */
        public static final int CircledImageView_circle_border_color = 1;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#circle_border_width}
          attribute's value can be found in the {@link #CircledImageView} array.
         */
        public static final int CircledImageView_circle_border_width = 2;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#circle_color}
          attribute's value can be found in the {@link #CircledImageView} array.
         */
        public static final int CircledImageView_circle_color = 3;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#circle_padding}
          attribute's value can be found in the {@link #CircledImageView} array.
         */
        public static final int CircledImageView_circle_padding = 4;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#circle_radius}
          attribute's value can be found in the {@link #CircledImageView} array.
         */
        public static final int CircledImageView_circle_radius = 5;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#circle_radius_pressed}
          attribute's value can be found in the {@link #CircledImageView} array.
         */
        public static final int CircledImageView_circle_radius_pressed = 6;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#shadow_width}
          attribute's value can be found in the {@link #CircledImageView} array.
         */
        public static final int CircledImageView_shadow_width = 7;
        public static final int[] DelayedConfirmationView = {
            0x7f01003c
        };
        public static final int DelayedConfirmationView_update_interval = 0;
        public static final int[] DotsPageIndicator = {
            0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a,
            0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f,
            0x7f010020, 0x7f010021, 0x7f010022
        };
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#dotColor}
          attribute's value can be found in the {@link #DotsPageIndicator} array.
         */
        public static final int DotsPageIndicator_dotColor = 0;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#dotColorSelected}
          attribute's value can be found in the {@link #DotsPageIndicator} array.
         */
        public static final int DotsPageIndicator_dotColorSelected = 1;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#dotFadeInDuration}
          attribute's value can be found in the {@link #DotsPageIndicator} array.
         */
        public static final int DotsPageIndicator_dotFadeInDuration = 2;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#dotFadeOutDelay}
          attribute's value can be found in the {@link #DotsPageIndicator} array.
         */
        public static final int DotsPageIndicator_dotFadeOutDelay = 3;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#dotFadeOutDuration}
          attribute's value can be found in the {@link #DotsPageIndicator} array.
         */
        public static final int DotsPageIndicator_dotFadeOutDuration = 4;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#dotFadeWhenIdle}
          attribute's value can be found in the {@link #DotsPageIndicator} array.
         */
        public static final int DotsPageIndicator_dotFadeWhenIdle = 5;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#dotRadius}
          attribute's value can be found in the {@link #DotsPageIndicator} array.
         */
        public static final int DotsPageIndicator_dotRadius = 6;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#dotRadiusSelected}
          attribute's value can be found in the {@link #DotsPageIndicator} array.
         */
        public static final int DotsPageIndicator_dotRadiusSelected = 7;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#dotShadowColor}
          attribute's value can be found in the {@link #DotsPageIndicator} array.
         */
        public static final int DotsPageIndicator_dotShadowColor = 8;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#dotShadowDx}
          attribute's value can be found in the {@link #DotsPageIndicator} array.
         */
        public static final int DotsPageIndicator_dotShadowDx = 9;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#dotShadowDy}
          attribute's value can be found in the {@link #DotsPageIndicator} array.
         */
        public static final int DotsPageIndicator_dotShadowDy = 10;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#dotShadowRadius}
          attribute's value can be found in the {@link #DotsPageIndicator} array.
         */
        public static final int DotsPageIndicator_dotShadowRadius = 11;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#dotSpacing}
          attribute's value can be found in the {@link #DotsPageIndicator} array.
         */
        public static final int DotsPageIndicator_dotSpacing = 12;
        public static final int[] LoadingImageView = {
            0x7f01000d, 0x7f010026, 0x7f010027
        };
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#circleCrop}
          attribute's value can be found in the {@link #LoadingImageView} array.
         */
        public static final int LoadingImageView_circleCrop = 0;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#imageAspectRatio}
          attribute's value can be found in the {@link #LoadingImageView} array.
         */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#imageAspectRatioAdjust}
          attribute's value can be found in the {@link #LoadingImageView} array.
         */
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] MapAttrs = {
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c,
            0x7f010029, 0x7f01002a, 0x7f010035, 0x7f010036, 0x7f010037,
            0x7f010038, 0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003d,
            0x7f01003e
        };
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraBearing = 0;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTargetLat = 1;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTargetLng = 2;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTilt = 3;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraZoom = 4;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#liteMode}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_liteMode = 5;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_mapType = 6;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiCompass = 7;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#uiMapToolbar}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiMapToolbar = 8;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiRotateGestures = 9;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiScrollGestures = 10;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiTiltGestures = 11;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiZoomControls = 12;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiZoomGestures = 13;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_useViewLifecycle = 14;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_zOrderOnTop = 15;
        public static final int[] WalletFragmentOptions = {
            0x7f010003, 0x7f010023, 0x7f010024, 0x7f010025
        };
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#appTheme}
          attribute's value can be found in the {@link #WalletFragmentOptions} array.
         */
        public static final int WalletFragmentOptions_appTheme = 0;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#environment}
          attribute's value can be found in the {@link #WalletFragmentOptions} array.
         */
        public static final int WalletFragmentOptions_environment = 1;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#fragmentMode}
          attribute's value can be found in the {@link #WalletFragmentOptions} array.
         */
        public static final int WalletFragmentOptions_fragmentMode = 2;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#fragmentStyle}
          attribute's value can be found in the {@link #WalletFragmentOptions} array.
         */
        public static final int WalletFragmentOptions_fragmentStyle = 3;
        public static final int[] WalletFragmentStyle = {
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f01002b,
            0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030,
            0x7f010031
        };
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#buyButtonAppearance}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.
         */
        public static final int WalletFragmentStyle_buyButtonAppearance = 0;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#buyButtonHeight}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.
         */
        public static final int WalletFragmentStyle_buyButtonHeight = 1;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#buyButtonText}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.
         */
        public static final int WalletFragmentStyle_buyButtonText = 2;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#buyButtonWidth}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.
         */
        public static final int WalletFragmentStyle_buyButtonWidth = 3;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#maskedWalletDetailsBackground}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.
         */
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 4;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#maskedWalletDetailsButtonBackground}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.
         */
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 5;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#maskedWalletDetailsButtonTextAppearance}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.
         */
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 6;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#maskedWalletDetailsHeaderTextAppearance}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.
         */
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 7;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#maskedWalletDetailsLogoImageType}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.
         */
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 8;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#maskedWalletDetailsLogoTextColor}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.
         */
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
        /**
          <p>This symbol is the offset where the {@link norvolin.handylistplus.R.attr#maskedWalletDetailsTextAppearance}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.
         */
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 10;
        public static final int[] WatchViewStub = {
            0x7f010032, 0x7f010033
        };
        public static final int WatchViewStub_rectLayout = 0;
        public static final int WatchViewStub_roundLayout = 1;
        public static final int[] WearableHeaderTextView = {
            0x7f010014, 0x7f010015
        };
        public static final int WearableHeaderTextView_circular_layout_gravity = 0;
        public static final int WearableHeaderTextView_circular_text_size = 1;
    }
}
