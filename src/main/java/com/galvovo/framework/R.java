package com.galvovo.framework;

public final class R {
    public static final class anim {

        /**
         * actionsheet弹出动画
         */
        public static final int actionsheet_dialog_in = 2130968586;
        /**
         * actionsheet退出动画
         */
        public static final int actionsheet_dialog_out = 2130968587;

        /**
         * 错误框显示动画
         */
        public static final int anim_sweetalert_error_frame_in = 2130968588;

        /**
         * 错误的x弹出动画
         */
        public static final int anim_sweetalert_error_x_in = 2130968589;

        /**
         * 弹出框显示动画
         */
        public static final int anim_sweetalert_modal_in = 2130968590;

        /**
         * 弹出框退出动画
         */
        public static final int anim_sweetalert_modal_out = 2130968591;

        /**
         * 成功对号加载动画
         */
        public static final int anim_sweetalert_success_bow_roate = 2130968592;

        /**
         * 成功界面显示动画
         */
        public static final int anim_sweetalert_success_mask_layout = 2130968593;

        public static final int fragment_slide_left_in = 2130968602;

        public static final int fragment_slide_left_out = 2130968603;

        public static final int fragment_slide_right_in = 2130968604;

        public static final int fragment_slide_right_out = 2130968605;

        public static final int slide_in_from_bottom = 2130968621;

        public static final int slide_in_from_top = 2130968622;

        public static final int slide_out_to_bottom = 2130968623;

        public static final int slide_out_to_top = 2130968624;
    }

    public static final class attr {
        //CardView
        public static final int cardBackgroundColor = 0x7f010041;
        public static final int cardCornerRadius = 0x7f010042;
        public static final int cardElevation = 0x7f010043;
        public static final int cardMaxElevation = 0x7f010044;
        public static final int cardUseCompatPadding = 0x7f010045;
        public static final int cardPreventCornerOverlap = 0x7f010046;
        //KDLCImageView
        public static final int ImageScaleType = 0x7f010075;
        public static final int ImageSrc = 0x7f010076;
        /** <p>property: reference of drawable</p>**/
        public static final int ImageErrSrc = 0x7f010077;
        /** <p property: type-boolean</p>**/
        public static final int IsRoundAsCircle = 0x7f010078;
        public static final int RoundedCornerRadius = 0x7f010079;
        /** <p property: type-flags</p>**/
        public static final int ImageActualImageScaleType = 0x7f01007a;
        
        //CardView
        public static final int contentPadding = 0x7f010047;
        public static final int contentPaddingBottom = 0x7f01004b;
        public static final int contentPaddingLeft = 0x7f010048;
        public static final int contentPaddingRight = 0x7f010049;
        public static final int contentPaddingTop = 0x7f01004a;
        //SpinKitView
        public static final int SpinKit_Color = 0x7f0100f9;
        public static final int SpinKit_Style = 0x7f0100f8;
        //Rotate3dAnimation
        public static final int fromDeg = 0x7f0100d7;
        public static final int rollType = 0x7f0100d6;
        public static final int toDeg = 0x7f0100d8;
        public static final int pivotX = 0x7f0100d9;
        public static final int pivotY = 0x7f0100da;
        //LoaderImageView
        public static final int LfadeDuration = 0x7f010084;
        public static final int LviewAspectRatio = 0x7f010085;
        public static final int LplaceholderImage = 0x7f010086;
        public static final int LplaceholderImageScaleType = 0x7f010087;
        public static final int LretryImage = 0x7f010088;
        /**
         * <p>may be a reference of flags to control retry image scale type</p>
         */
        public static final int LretryImageScaleType = 0x7f010089;
        public static final int LfailureImage = 0x7f01008a;
        public static final int LfailureImageScaleType = 0x7f01008b;
        public static final int LprogressBarImage = 0x7f01008c;
        public static final int LprogressBarImageScaleType = 0x7f01008d;
        public static final int LprogressBarAutoRotateInterval = 0x7f01008e;
        public static final int LactualImageScaleType = 0x7f01008f;
        public static final int LbackgroundImage = 0x7f010090;
        public static final int LoverlayImage = 0x7f010091;
        public static final int LpressedStateOverlayImage = 0x7f010092;
        public static final int LroundAsCircle = 0x7f010093;
        public static final int LroundedCornerRadius = 0x7f010094;
        public static final int LroundTopLeft = 0x7f010095;
        public static final int LroundTopRight = 0x7f010096;
        public static final int LroundBottomRight = 0x7f010097;
        public static final int LroundBottomLeft = 0x7f010098;
        public static final int LroundWithOverlayColor = 0x7f010099;
        public static final int LroundingBorderWidth = 0x7f01009a;
        public static final int LroundingBorderColor = 0x7f01009b;
        public static final int LroundingBorderPadding = 0x7f01009c;

        //PullToRefresh
        public static final int ptrRefreshableViewBackground = 0x7f0100be;
        public static final int ptrHeaderBackground = 0x7f0100bf;
        public static final int ptrHeaderTextColor = 0x7f0100c0;
        public static final int ptrHeaderSubTextColor = 0x7f0100c1;
        public static final int ptrMode = 0x7f0100c2;
        public static final int ptrShowIndicator = 0x7f0100c3;
        public static final int ptrDrawable = 0x7f0100c4;
        public static final int ptrDrawableStart = 0x7f0100c5;
        public static final int ptrDrawableEnd = 0x7f0100c6;
        public static final int ptrOverScroll = 0x7f0100c7;
        public static final int ptrHeaderTextAppearance = 0x7f0100c8;
        public static final int ptrSubHeaderTextAppearance = 0x7f0100c9;
        public static final int ptrAnimationStyle = 0x7f0100ca;
        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f0100cb;
        public static final int ptrListViewExtrasEnabled = 0x7f0100cc;
        public static final int ptrRotateDrawableWhilePulling = 0x7f0100cd;
        public static final int ptrAdapterViewBackground = 0x7f0100ce;
        public static final int ptrDrawableTop = 0x7f0100cf;
        public static final int ptrDrawableBottom = 0x7f0100d0;
        public static final int SpinKitViewStyle = 0x7f010000;
    }
    public static final class id {
        public static final int fl_inner = 0x7f0d0236;
        public static final int load_view = 0x7f0d00ae;
        public static final int pull_to_refresh_image = 0x7f0d0237;
        public static final int pull_to_refresh_progress = 0x7f0d0238;
        public static final int pull_to_refresh_sub_text = 0x7f0d0239;
        public static final int pull_to_refresh_text = 0x7f0d023a;
        public static final int xlistview_header_content = 0x7f0d01e1;
        public static final int xlistview_header_text = 0x7f0d01e2;
        public static final int xlistview_footer_hint_textview = 0x7f0d01e0;
        public static final int xlistview_footer_progressbar = 0x7f0d01df;
        public static final int xlistview_footer_content = 0x7f0d01de;
        public static final int xlistview_header_progressbar = 0x7f0d01e6;
        public static final int txt_title = 0x7f0d027b;
        public static final int lLayout_content = 0x7f0d027d;
        public static final int sLayout_content = 0x7f0d027c;
        public static final int txt_cancel = 0x7f0d027e;
        public static final int lLayout_bg = 0x7f0d027f;
        public static final int txt_msg = 0x7f0d0280;
        public static final int img_line = 0x7f0d0282;
        public static final int btn_pos = 0x7f0d0283;
        public static final int btn_neg = 0x7f0d0281;
        public static final int custom_image = 0x7f0d01fb;
        public static final int error_frame = 0x7f0d01fc;
        public static final int error_x = 0x7f0d01fd;
        public static final int success_frame = 0x7f0d01fe;
        public static final int mask_left = 0x7f0d0200;
        public static final int mask_right = 0x7f0d01ff;
        
        public static final int success_tick = 0x7f0d0201;
        /** 警示框 */
        public static final int warning_frame = 0x7f0d0202;
        /** 弹出框内容 */
        public static final int content_text = 0x7f0d0203;
        /** 取消按钮 */
        public static final int cancel_button = 0x7f0d0204;
        /** 确定按钮 */
        public static final int confirm_button = 0x7f0d0205;
        public static final int xlistview_header_hint_textview = 0x7f0d01e3;

        public static final int loading_content = 0x7f0d01ce;

        public static final int xlistview_header_arrow = 0x7f0d01e5;
        public static final int xlistview_header_time = 0x7f0d01e4;
        public static final int MultiplePulseRing = 0x7f0d005c;
        public static final int Pulse = 0x7f0d005d;
        public static final int PulseRing = 0x7f0d005e;
        public static final int x = 0x7f0d0052;
        public static final int disabled = 0x7f0d004a;
        public static final int gridview = 0x7f0d0004;
        public static final int y = 0x7f0d0053;
        public static final int focusCrop = 0x7f0d003c;
        public static final int manualOnly = 0x7f0d004b;
        public static final int flip = 0x7f0d0050;
        public static final int contentView = 0x7f0d0158;
        public static final int webview = 0x7f0d000e;
        public static final int pullFromEnd = 0x7f0d004d;
        public static final int pullDownFromTop = 0x7f0d004c;
        public static final int title_text = 0x7f0d00d0;
        public static final int pullFromStart = 0x7f0d004e;
        public static final int pullUpFromBottom = 0x7f0d004f;
        public static final int rotate = 0x7f0d0051;
        public static final int z = 0x7f0d0054;
        public static final int WanderingCubes = 0x7f0d0062;
        public static final int center = 0x7f0d0028;
        public static final int Wave = 0x7f0d0063;
        public static final int both = 0x7f0d0049;
        public static final int centerCrop = 0x7f0d0036;
        public static final int FadingCircle = 0x7f0d0059;
        public static final int centerInside = 0x7f0d0037;
        public static final int fitCenter = 0x7f0d0038;
        public static final int DoubleBounce = 0x7f0d0058;
        public static final int fitEnd = 0x7f0d0039;
        public static final int ThreeBounce = 0x7f0d0061;
        public static final int fitStart = 0x7f0d003a;
        public static final int RotatingPlane = 0x7f0d0060;
        public static final int fitXY = 0x7f0d003b;
        public static final int Circle = 0x7f0d0056;
        public static final int FoldingCube = 0x7f0d005a;
        public static final int scrollview = 0x7f0d000a;
        public static final int MultiplePulse = 0x7f0d005b;
        public static final int ChasingDots = 0x7f0d0055;
        public static final int RotatingCircle = 0x7f0d005f;
        public static final int CubeGrid = 0x7f0d0057;
        public static final int loading = 0x7f0d00b6;
        public static final int dialog_view = 0x7f0d00d5;
        public static final int none = 0x7f0d0014;
    }
    public static final class drawable {
        public static final int actionsheet_top_pressed = 2130837575;
        /**
         * right button's pressed background
         */
        public static final int alert_btn_right_pressed = 2130837579;

        /**
         * single button's pressed background
         */
        public static final int alert_btn_single_pressed = 2130837580;

        /**
         * left button's pressed background
         */
        public static final int alert_btn_left_pressed = 2130837578;

        /**
         * actionsheet's top background normal
         */
        public static final int actionsheet_top_normal = 2130837574;

        /**
         * actionsheet's middle background normal
         */
        public static final int actionsheet_middle_normal = 2130837568;

        /**
         * actionsheet's single background normal
         */
        public static final int actionsheet_single_normal = 2130837571;

        /**
         * actionsheet's bottom background normal
         */
        public static final int actionsheet_bottom_normal = 2130837565;

        /**
         * actionsheet's top background selector
         */
        public static final int actionsheet_top_selector = 2130837576;

        /**
         * actionsheet's middle background selector
         */
        public static final int actionsheet_middle_selector = 2130837570;

        /**
         * actionsheet's bottom background selector
         */
        public static final int actionsheet_bottom_selector = 2130837567;

        /**
         * actionsheet's single background selector
         */
        public static final int actionsheet_single_selector = 2130837573;

        /**
         * left button's background selector
         */
        public static final int alertdialog_left_selector = 2130837581;

        /**
         * right button's background selector
         */
        public static final int alertdialog_right_selector = 2130837582;

        /**
         * single button's background selector
         */
        public static final int alertdialog_single_selector = 2130837583;

        public static final int actionsheet_bottom_pressed = 2130837566;
        public static final int actionsheet_middle_pressed = 2130837569;
        public static final int actionsheet_single_pressed = 2130837572;
        public static final int alert_bg = 2130837577;
        public static final int default_ptr_flip = 2130837600;
        public static final int default_ptr_rotate = 2130837601;
        public static final int ic_launcher = 2130837611;
        public static final int icon_edittext_clear = 2130837645;
        public static final int icon_pulltorefresh_arrow = 2130837694;
        public static final int indicator_arrow = 2130837717;
        public static final int indicator_bg_bottom = 2130837718;
        public static final int indicator_bg_top = 2130837719;
        public static final int list_sweetalert_error_center_x = 2130837734;
        public static final int list_sweetalert_warning_sigh = 2130837735;
        public static final int pull_to_refresh_title_progress = 2130837756;
        public static final int selector_sweetalert_blue_button_background = 2130837780;
        public static final int selector_sweetalert_gray_button_background = 2130837781;
        public static final int selector_sweetalert_red_button_background = 2130837783;
        public static final int shape_dialog_progress_back = 2130837810;
        public static final int shape_gra = 2130837814;
        public static final int shape_sweetalert_dialog_background = 2130837834;
        public static final int shape_sweetalert_error_circle = 2130837835;
        public static final int shape_sweetalert_success_bow = 2130837836;
        public static final int shape_sweetalert_success_circle = 2130837837;
        public static final int shape_sweetalert_warning_circle = 2130837838;
        public static final int trans_bg = 2130837849;
    }
    public static final class string {

        public static final int xlistview_footer_hint_normal = 2131165302;
        public static final int xlistview_header_last_time = 2131165307;
        public static final int xlistview_footer_hint_ready = 2131165303;
        public static final int xlistview_header_hint_loading = 2131165304;
        public static final int xlistview_header_hint_ready = 2131165306;
        public static final int xlistview_header_hint_normal = 2131165305;

        public static final int pull_to_refresh_from_bottom_pull_label = 2131165217;
        public static final int pull_to_refresh_pull_label = 2131165220;
        public static final int pull_to_refresh_release_label = 2131165222;
        public static final int pull_to_refresh_from_bottom_release_label = 2131165219;
        public static final int pull_to_refresh_refreshing_label = 2131165221;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131165218;

        public static final int app_name = 2131165201;
        public static final int dialog_cancel = 2131165203;
        public static final int dialog_default_title = 2131165204;
        public static final int dialog_ok = 2131165205;
    }
    public static final class styleable {
        /**
         * Attributes that can be used with a Rotate3dAnimation.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #Rotate3dAnimation_rollType com.galvovo.framework:rollType}</code></td><td></td></tr>
         * <tr><td><code>{@link #Rotate3dAnimation_fromDeg com.galvovo.framework:fromDeg}</code></td><td></td></tr>
         * <tr><td><code>{@link #Rotate3dAnimation_toDeg com.galvovo.framework:toDeg}</code></td><td></td></tr>
         * <tr><td><code>{@link #Rotate3dAnimation_pivotX com.galvovo.framework:pivotX}</code></td><td></td></tr>
         * <tr><td><code>{@link #Rotate3dAnimation_pivotY com.galvovo.framework:pivotY}</code></td><td></td></tr>
         * </table>
         * @see #Rotate3dAnimation_rollType
         * @see #Rotate3dAnimation_fromDeg
         * @see #Rotate3dAnimation_toDeg
         * @see #Rotate3dAnimation_pivotX
         * @see #Rotate3dAnimation_pivotY
         */
        public static final int[] Rotate3dAnimation = { 0x7f0100d6, 0x7f0100d7, 0x7f0100d8, 0x7f0100d9, 0x7f0100da 
                                                        };

        public static final int[] PullToRefresh = { 0x7f0100be, 0x7f0100bf
                                                    , 0x7f0100c0, 0x7f0100c1
                                                    , 0x7f0100c2, 0x7f0100c3
                                                    , 0x7f0100c4, 0x7f0100c5
                                                    , 0x7f0100c6, 0x7f0100c7
                                                    , 0x7f0100c8, 0x7f0100c9
                                                    , 0x7f0100ca, 0x7f0100cb
                                                    , 0x7f0100cc, 0x7f0100cd
                                                    , 0x7f0100ce, 0x7f0100cf
                                                    , 0x7f0100d0
                                                  };

        public static final int[] LoaderImageView = { 0x7f010084
                , 0x7f010085, 0x7f010086, 0x7f010087, 0x7f010088, 0x7f010089, 0x7f01008a, 0x7f01008b
                , 0x7f01008c, 0x7f01008d, 0x7f01008e, 0x7f01008f, 0x7f010090, 0x7f010091, 0x7f010092
                , 0x7f010093, 0x7f010094, 0x7f010095, 0x7f010096, 0x7f010097, 0x7f010098, 0x7f010099
                , 0x7f01009a, 0x7f01009b, 0x7f01009c
                                                   };

        public static final int[] KDLCImageView = { 0x7f010075, 0x7f010076
                , 0x7f010077, 0x7f010078, 0x7f010079, 0x7f01007a
                                                  };
        public static final int[] SpinKitView = {
            0x7f0100f8, 0x7f0100f9
        };

        /**
         * <p>This symbol is the offset where the {@link com.galvovo.framework.R.attr#SpinKit_Color}
         * attribute's value can be found in the {@link #SpinKitView} array.
         */
        public static final int SpinKitView_SpinKit_Color = 1;

        /**
         * <p>Attributes that can be used with a CardView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #CardView_android_minWidth android:minWidth}</code></td><td></td></tr>
         * <tr><td><code>{@link #CardView_android_minHeight android:minHeight}</code></td><td></td></tr>
         * <tr><td><code>{@link #CardView_cardBackgroundColor com.galvovo.framework:cardBackgroundColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #CardView_cardCornerRadius com.galvovo.framework:cardCornerRadius}</code></td><td></td></tr>
         * <tr><td><code>{@link #CardView_cardElevation com.galvovo.framework:cardElevation}</code></td><td></td></tr>
         * <tr><td><code>{@link #CardView_cardMaxElevation com.galvovo.framework:cardMaxElevation}</code></td><td></td></tr>
         * <tr><td><code>{@link #CardView_cardUseCompatPadding com.galvovo.framework:cardUseCompatPadding}</code></td><td></td></tr>
         * <tr><td><code>{@link #CardView_cardPreventCornerOverlap com.galvovo.framework:cardPreventCornerOverlap}</code></td><td></td></tr>
         * <tr><td><code>{@link #CardView_contentPadding com.galvovo.framework:contentPadding}</code></td><td></td></tr>
         * <tr><td><code>{@link #CardView_contentPaddingLeft com.galvovo.framework:contentPaddingLeft}</code></td><td></td></tr>
         * <tr><td><code>{@link #CardView_contentPaddingRight com.galvovo.framework:contentPaddingRight}</code></td><td></td></tr>
         * <tr><td><code>{@link #CardView_contentPaddingTop com.galvovo.framework:contentPaddingTop}</code></td><td></td></tr>
         * <tr><td><code>{@link #CardView_contentPaddingBottom com.galvovo.framework:contentPaddingBottom}</code></td><td></td></tr>
         * </table>
         * @see #CardView_android_minWidth
         * @see #CardView_android_minHeight
         * @see #CardView_cardBackgroundColor
         * @see #CardView_cardCornerRadius
         * @see #CardView_cardElevation
         * @see #CardView_cardMaxElevation
         * @see #CardView_cardUseCompatPadding
         * @see #CardView_cardPreventCornerOverlap
         * @see #CardView_contentPadding
         * @see #CardView_contentPaddingLeft
         * @see #CardView_contentPaddingRight
         * @see #CardView_contentPaddingTop
         * @see #CardView_contentPaddingBottom
         */
        public static final int[] CardView = { 0x0101013f, 0x01010140
                                               , 0x7f010041, 0x7f010042
                                               , 0x7f010043, 0x7f010044
                                               , 0x7f010045, 0x7f010046
                                               , 0x7f010047, 0x7f010048
                                               , 0x7f010049, 0x7f01004a
                                               , 0x7f01004b
                                             };

        /**
         * <p>This symbol is the offset where the {@link #Rotate3dAnimation_rollType}
         * attribute's value can be found in the {@link #Rotate3dAnimation} array.
         */
        public static final int Rotate3dAnimation_rollType = 0;

        /**
         * <p>This symbol is the offset where the {@link #Rotate3dAnimation_fromDeg}
         * attribute's value can be found in the {@link #Rotate3dAnimation} array.
         */
        public static final int Rotate3dAnimation_fromDeg = 1;

        /**
         * <p>This symbol is the offset where the {@link #Rotate3dAnimation_toDeg}
         * attribute's value can be found in the {@link #Rotate3dAnimation} array.
         * @attr name com.galvovo.framework:toDeg
         */
        public static final int Rotate3dAnimation_toDeg = 2;

        /**
         * <p>This symbol is the offset where the {@link #Rotate3dAnimation_pivotX}
         * attribute's value can be found in the {@link #Rotate3dAnimation} array.
         */
        public static final int Rotate3dAnimation_pivotX = 3;

        /**
         * <p>This symbol is the offset where the {@link #Rotate3dAnimation_pivotY}
         * attribute's value can be found in the {@link #Rotate3dAnimation} array.
         */
        public static final int Rotate3dAnimation_pivotY = 4;

        /**
         * <p>This symbol is the offset where the {@link #CardView_android_minWidth}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_android_minWidth = 0;
        /**
         * <p>This symbol is the offset where the {@link #CardView_android_minHeight}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_android_minHeight = 1;
        /**
         * <p>This symbol is the offset where the {@link #CardView_cardBackgroundColor}
         * attribute's value can be found in the {@link #CardView} array.
         * @attr name com.galvovo.framework:cardBackgroundColor
         */
        public static final int CardView_cardBackgroundColor = 2;
        /**
         * <p>This symbol is the offset where the {@link #CardView_cardCornerRadius}
         * attribute's value can be found in the {@link #CardView} array.
         * @attr name com.galvovo.framework:cardCornerRadius
         */
        public static final int CardView_cardCornerRadius = 3;
        /**
         * <p>This symbol is the offset where the {@link #CardView_cardElevation}
         * attribute's value can be found in the {@link #CardView} array.
         * @attr name com.galvovo.framework:cardElevation
         */
        public static final int CardView_cardElevation = 4;
        /**
         * <p>This symbol is the offset where the {@link #CardView_cardMaxElevation}
         * attribute's value can be found in the {@link #CardView} array.
         * @attr name com.galvovo.framework:cardMaxElevation
         */
        public static final int CardView_cardMaxElevation = 5;
        /**
         * <p>This symbol is the offset where the {@link #CardView_cardUseCompatPadding}
         * attribute's value can be found in the {@link #CardView} array.
         * @attr name com.galvovo.framework:cardUseCompatPadding
         */
        public static final int CardView_cardUseCompatPadding = 6;
        /**
         * <p>This symbol is the offset where the {@link #CardView_cardPreventCornerOverlap}
         * attribute's value can be found in the {@link #CardView} array.
         * @attr name com.galvovo.framework:cardPreventCornerOverlap
         */
        public static final int CardView_cardPreventCornerOverlap = 7;
        /**
         * <p>This symbol is the offset where the {@link #CardView_contentPadding}
         * attribute's value can be found in the {@link #CardView} array.
         * @attr name com.galvovo.framework:contentPadding
         */
        public static final int CardView_contentPadding = 8;
        /**
         * <p>This symbol is the offset where the {@link #CardView_contentPaddingLeft}
         * attribute's value can be found in the {@link #CardView} array.
         * @attr name com.galvovo.framework:contentPaddingLeft
         */
        public static final int CardView_contentPaddingLeft = 9;
        /**
         * <p>This symbol is the offset where the {@link #CardView_contentPaddingRight}
         * attribute's value can be found in the {@link #CardView} array.
         * @attr name com.galvovo.framework:contentPaddingRight
         */
        public static final int CardView_contentPaddingRight = 10;
        /**
         * <p>This symbol is the offset where the {@link #CardView_contentPaddingTop}
         * attribute's value can be found in the {@link #CardView} array.
         * @attr name com.galvovo.framework:contentPaddingTop
         */
        public static final int CardView_contentPaddingTop = 11;
        /**
         * <p>This symbol is the offset where the {@link #CardView_contentPaddingBottom}
         * attribute's value can be found in the {@link #CardView} array.
         * @attr name com.galvovo.framework:contentPaddingBottom
         */
        public static final int CardView_contentPaddingBottom = 12;

        /**
         * <p>This symbol is the offset where the {@link #SpinKitView_SpinKit_Style}
         * attribute's value can be found in the {@link #SpinKitView} array.
         * @attr name com.galvovo.framework:SpinKit_Style
         */
        public static final int SpinKitView_SpinKit_Style = 0;
        /**
         * <p>This symbol is the offset where the {@link #KDLCImageView_ImageScaleType}
         * attribute's value can be found in the {@link #KDLCImageView} array.
         * @attr name com.galvovo.framework:ImageScaleType
         */
        public static final int KDLCImageView_ImageScaleType = 0;
        public static final int KDLCImageView_ImageSrc = 1;
        public static final int KDLCImageView_ImageErrSrc = 2;
        public static final int KDLCImageView_IsRoundAsCircle = 3;
        public static final int KDLCImageView_RoundedCornerRadius = 4;
        public static final int KDLCImageView_ImageActualImageScaleType = 5;
        public static final int LoaderImageView_LfadeDuration = 0;
        public static final int LoaderImageView_LviewAspectRatio = 1;
        public static final int LoaderImageView_LplaceholderImage = 2;
        public static final int LoaderImageView_LplaceholderImageScaleType = 3;
        public static final int LoaderImageView_LretryImage = 4;

        public static final int LoaderImageView_LretryImageScaleType = 5;

        public static final int LoaderImageView_LfailureImage = 6;
        public static final int LoaderImageView_LfailureImageScaleType = 7;
        public static final int LoaderImageView_LprogressBarImage = 8;
        public static final int LoaderImageView_LprogressBarImageScaleType = 9;

        public static final int LoaderImageView_LprogressBarAutoRotateInterval = 10;

        public static final int LoaderImageView_LactualImageScaleType = 11;
        public static final int LoaderImageView_LbackgroundImage = 12;
        public static final int LoaderImageView_LoverlayImage = 13;
        public static final int LoaderImageView_LpressedStateOverlayImage = 14;

        public static final int LoaderImageView_LroundAsCircle = 15;
        public static final int LoaderImageView_LroundedCornerRadius = 16;
        public static final int LoaderImageView_LroundTopLeft = 17;
        public static final int LoaderImageView_LroundTopRight = 18;
        public static final int LoaderImageView_LroundBottomRight = 19;
        public static final int LoaderImageView_LroundBottomLeft = 20;
        public static final int LoaderImageView_LroundWithOverlayColor = 21;
        public static final int LoaderImageView_LroundingBorderWidth = 22;
        public static final int LoaderImageView_LroundingBorderColor = 23;
        public static final int LoaderImageView_LroundingBorderPadding = 24;
        
        
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int PullToRefresh_ptrDrawableStart = 7;
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        public static final int PullToRefresh_ptrOverScroll = 9;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        public static final int PullToRefresh_ptrDrawableTop = 17;
        public static final int PullToRefresh_ptrDrawableBottom = 18;
    }

    public static final class dimen {

        public static final int cardview_default_elevation = 0x7f08004d;
        public static final int indicator_internal_padding = 0x7f08005a;
        public static final int indicator_corner_radius = 0x7f080059;
        public static final int indicator_right_padding = 0x7f08005b;
        public static final int header_footer_top_bottom_padding = 0x7f080058;
        public static final int cardview_compat_inset_shadow = 0x7f08004c;
        public static final int cardview_default_radius = 0x7f08004e;
        public static final int header_footer_left_right_padding = 0x7f080057;
    }

    public static final class color {
        /** action sheet blue style*/
        public static final int actionsheet_blue = 0x7f0c0006;

        /** action sheet red style*/
        public static final int actionsheet_red = 0x7f0c0008;

        /** action sheet gray style*/
        public static final int actionsheet_gray = 0x7f0c0007;

        /** dialog divider line*/
        public static final int alertdialog_line = 0x7f0c000a;

        public static final int black = 0x7f0c0012;

        public static final int button_text_color = 0x7f0c001f;
        public static final int cardview_dark_background = 0x7f0c0020;

        public static final int cardview_light_background = 0x7f0c0021;

        public static final int cardview_shadow_end_color = 0x7f0c0022;

        public static final int cardview_shadow_start_color = 0x7f0c0023;
        /** blue button*/
        public static final int blue_btn_bg_color = 0x7f0c0013;

        /** blue button pressed color*/
        public static final int blue_btn_bg_pressed_color = 0x7f0c0014;
        /** gray button*/
        public static final int gray_btn_bg_color = 0x7f0c004e;

        /** gray button pressed color*/
        public static final int gray_btn_bg_pressed_color = 0x7f0c004f;

        /** red button*/
        public static final int red_btn_bg_color = 0x7f0c006e;

        /** red button pressed color*/
        public static final int red_btn_bg_pressed_color = 0x7f0c006f;

        /** global red color*/
        public static final int global_red_color = 0x7f0c0049;

        /** global red pressed color*/
        public static final int global_red_pressed_color = 0x7f0c004a;

        /** 弹出框背景的颜色*/
        public static final int sweet_dialog_bg_color = 0x7f0c0080;
        /** 红色框中 X 的背景色*/
        public static final int error_stroke_color = 0x7f0c0038;
        /** 透明的颜色*/
        public static final int trans = 0x7f0c008d;
        /** 成功打钩背景色*/
        public static final int success_stroke_color = 0x7f0c007f;
        public static final int trans_success_stroke_color = 0x7f0c008e;

        public static final int float_transparent = 0x7f0c003d;

        /** 警示背景色*/
        public static final int warning_stroke_color = 0x7f0c009e;

    }

    public static final class style {
        public static final int ActionSheetDialogAnimation = 2131296375;
        public static final int ActionSheetDialogStyle = 2131296376;
        public static final int AlertDialogStyle = 2131296379;
        public static final int AppBaseTheme = 2131296260;
        public static final int AppTheme = 2131296383;
        public static final int Base_CardView = 2131296388;
        public static final int CardView = 2131296373;
        public static final int CardView_Dark = 2131296430;
        public static final int CardView_Light = 2131296431;
        public static final int SpinKitView = 2131296438;
        public static final int SpinKitView_ChasingDots = 2131296439;
        public static final int SpinKitView_Circle = 2131296440;
        public static final int SpinKitView_CubeGrid = 2131296441;
        public static final int SpinKitView_DoubleBounce = 2131296442;
        public static final int SpinKitView_FadingCircle = 2131296443;
        public static final int SpinKitView_FoldingCube = 2131296444;
        public static final int SpinKitView_Large = 2131296445;
        public static final int SpinKitView_Large_ChasingDots = 2131296446;
        public static final int SpinKitView_Large_Circle = 2131296447;
        public static final int SpinKitView_Large_CubeGrid = 2131296448;
        public static final int SpinKitView_Large_DoubleBounce = 2131296449;
        public static final int SpinKitView_Large_FadingCircle = 2131296450;
        public static final int SpinKitView_Large_FoldingCube = 2131296451;
        public static final int SpinKitView_Large_MultiplePulse = 2131296452;
        public static final int SpinKitView_Large_MultiplePulseRing = 2131296453;
        public static final int SpinKitView_Large_Pulse = 2131296454;
        public static final int SpinKitView_Large_PulseRing = 2131296455;
        public static final int SpinKitView_Large_RotatingCircle = 2131296456;
        public static final int SpinKitView_Large_RotatingPlane = 2131296457;
        public static final int SpinKitView_Large_ThreeBounce = 2131296458;
        public static final int SpinKitView_Large_WanderingCubes = 2131296459;
        public static final int SpinKitView_Large_Wave = 2131296460;
        public static final int SpinKitView_MultiplePulse = 2131296461;
        public static final int SpinKitView_MultiplePulseRing = 2131296462;
        public static final int SpinKitView_Pulse = 2131296463;
        public static final int SpinKitView_PulseRing = 2131296464;
        public static final int SpinKitView_RotatingCircle = 2131296465;
        public static final int SpinKitView_RotatingPlane = 2131296466;
        public static final int SpinKitView_Small = 2131296467;
        public static final int SpinKitView_Small_ChasingDots = 2131296468;
        public static final int SpinKitView_Small_Circle = 2131296469;
        public static final int SpinKitView_Small_CubeGrid = 2131296470;
        public static final int SpinKitView_Small_DoubleBounce = 2131296471;
        public static final int SpinKitView_Small_FadingCircle = 2131296472;
        public static final int SpinKitView_Small_FoldingCube = 2131296473;
        public static final int SpinKitView_Small_MultiplePulse = 2131296474;
        public static final int SpinKitView_Small_MultiplePulseRing = 2131296475;
        public static final int SpinKitView_Small_Pulse = 2131296476;
        public static final int SpinKitView_Small_PulseRing = 2131296477;
        public static final int SpinKitView_Small_RotatingCircle = 2131296478;
        public static final int SpinKitView_Small_RotatingPlane = 2131296479;
        public static final int SpinKitView_Small_ThreeBounce = 2131296480;
        public static final int SpinKitView_Small_WanderingCubes = 2131296481;
        public static final int SpinKitView_Small_Wave = 2131296482;
        public static final int SpinKitView_ThreeBounce = 2131296483;
        public static final int SpinKitView_WanderingCubes = 2131296484;
        public static final int SpinKitView_Wave = 2131296485;
        public static final int alert_dialog = 2131296634;
        public static final int dialog_sweet_common_button = 2131296635;
        public static final int dialog_sweet_confirm_button = 2131296636;
        public static final int dialog_sweet_negative_button = 2131296637;
        public static final int sweet_dialog = 2131296640;
    }

    public static final class layout {
        public static final int layout_dialog_progress = 2130903144;
        public static final int layout_loading = 2130903150;
        public static final int layout_pull_footer = 2130903161;
        public static final int layout_pull_header = 2130903162;
        public static final int layout_sweetalert_dialog = 2130903170;
        public static final int layout_webview_container = 2130903175;
        public static final int pull_to_refresh_header_horizontal = 2130903188;
        public static final int pull_to_refresh_header_vertical = 2130903189;
        public static final int view_actionsheet = 2130903211;
        public static final int view_alertdialog = 2130903212;
        public static final int view_alertscrolldialog = 2130903213;
    }
}
