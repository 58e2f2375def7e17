package unnamed;

import java.util.List;

import ua.midanor.b2c.core.moneybox.domain.banner.status.OrderStatusBannerGeneralInfo;
import ua.midanor.b2c.feature.company.review.form.model.CompanyReviewFormUiMode;

public abstract class CompanyReviewFormContentKt {
    /**
     * Posts the same Event.CardClick that sendDefaultClick posts, so a header card tap and an
     * order-info card tap reach the handler as one event type.
     */
    public static final GN5 sendHeaderClick(iP1 onUserInteraction) {
        onUserInteraction.h(Event.CardClick.INSTANCE);
        return GN5.a;
    }

    /**
     * Flips the remembered flag; the state is created as Boolean.FALSE in CompanyReviewFormHeader,
     * so the first call expands and the next one collapses.
     */
    public static final GN5 toggleExpanded(JT2 expanded) {
        setExpanded(expanded, !isExpanded(expanded));
        return GN5.a;
    }

    /**
     * Builds the same Event.SelectTimestamp type as sendTimestampEvent, so header ids and order
     * timestamps arrive as one event type.
     */
    public static final GN5 sendIdEvent(iP1 onUserInteraction, long id) {
        onUserInteraction.h(new Event.SelectTimestamp(id));
        return GN5.a;
    }

    /**
     * Restart entry for the header: sets bit 0 of changed before passing it through JB4.a and
     * calls CompanyReviewFormHeader again with the captured arguments.
     */
    public static final GN5 updateHeader(CompanyReviewFormState.Content model, iP1 onUserInteraction, yP1 getStatusColor,
            int changed, SF0 composer, int force) {
        CompanyReviewFormHeader(model, onUserInteraction, getStatusColor, composer, JB4.a(changed | 1));
        return GN5.a;
    }

    /**
     * Bridge for the header's id lambda; the lambda's (Long) cast is unboxed on this call, so a
     * null value would throw NullPointerException before any event is posted.
     */
    public static GN5 onHeaderIdSelected(iP1 onUserInteraction, long id) {
        return sendIdEvent(onUserInteraction, id);
    }

    public static GN5 recomposeHeader(CompanyReviewFormState.Content model, iP1 onUserInteraction, yP1 getStatusColor,
            int changed, SF0 composer, int force) {
        return updateHeader(model, onUserInteraction, getStatusColor, changed, composer, force);
    }

    /**
     * These one-line bridges let each remembered lambda take boxed values from child composables
     * and hand primitives or typed values to the send* helpers.
     */
    public static GN5 onOrderTimestampSelected(iP1 onUserInteraction, long timestamp) {
        return sendTimestampEvent(onUserInteraction, timestamp);
    }

    /**
     * Target of the content restart lambda; it receives the original changed and defaults, not the
     * dirty mask computed inside the function.
     */
    public static GN5 recomposeContent(CompanyReviewFormState.Content model, yP1 getStatusColor, iP1 onUserInteraction,
            androidx.compose.ui.e modifier, androidx.compose.foundation.f scrollState, int changed, int defaults,
            SF0 composer, int force) {
        return updateFormContent(model, getStatusColor, onUserInteraction, modifier, scrollState, changed, defaults,
                composer, force);
    }

    public static GN5 onIndexSelected(iP1 onUserInteraction, int index) {
        return sendIndexChange(onUserInteraction, index);
    }

    public static GN5 onFieldToggled(iP1 onUserInteraction, int index, boolean checked) {
        return sendFieldChange(onUserInteraction, index, checked);
    }

    public static GN5 onTextEntered(iP1 onUserInteraction, String text) {
        return sendTextChange(onUserInteraction, text);
    }

    /**
     * Bits 1, 2, 4, 8 and 16 of defaults mark model, getStatusColor, onUserInteraction, modifier
     * and scrollState as not supplied. Only modifier and scrollState get real default values, and
     * not when bit 0 of changed is set and composer.G() is false.
     */
    public static final void CompanyReviewFormContent(CompanyReviewFormState.Content model, yP1 getStatusColor,
            iP1 onUserInteraction, androidx.compose.ui.e modifier, androidx.compose.foundation.f scrollState,
            SF0 parentComposer, int changed, int defaults) {
        // Compose change tracking: every parameter owns three bits of the dirty mask
        int dirty = changed;
        // The three required arguments are checked for null before anything is composed.
        jf2.k(model, "model");
        jf2.k(getStatusColor, "getStatusColor");
        jf2.k(onUserInteraction, "onUserInteraction");
        SF0 composer = parentComposer.q(-993856276);
        // The model slot is bits 1–2 (mask 6): a default sets 6, a caller-supplied flag is kept as
        // is, otherwise composer.l picks 4 or 2. The later slots repeat this at masks 48, 384,
        // 3072 and 24576.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.l(model) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.l(getStatusColor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.l(onUserInteraction) ? 256 : 128;
        }
        // Kept in a local because the same defaults bit is read again when the default modifier is
        // substituted.
        int modifierDefault = defaults & 8;
        androidx.compose.ui.e currentModifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
            currentModifier = modifier;
        } else if ((changed & 3072) == 0) {
            currentModifier = modifier;
            dirty |= composer.S(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        androidx.compose.foundation.f currentScrollState;
        // Unlike the other slots, a defaulted scrollState records only 8192 rather than the full
        // 24576, and its bits are cleared again once the default state is made.
        if ((changed & 24576) == 0) {
            int scrollFlag;
            if ((defaults & 16) == 0) {
                currentScrollState = scrollState;
                if (composer.S(scrollState)) {
                    scrollFlag = 16384;
                } else {
                    scrollFlag = 8192;
                }
            } else {
                currentScrollState = scrollState;
                scrollFlag = 8192;
            }
            dirty |= scrollFlag;
        } else {
            currentScrollState = scrollState;
        }
        // Skipping needs bit 0 clear and the low flag of every slot set: all 2-style flags give
        // 2+16+128+1024+8192 = 9362 and pass, while a model flagged 4 instead of 2 gives 9364 &
        // 9363 = 9360 and the body runs.
        if ((dirty & 9363) == 9362 && composer.t()) {
            composer.B();
        } else {
            composer.p();
            // On this path the previous arguments stand and no defaults are computed; only the
            // scroll slot bits are dropped.
            if ((changed & 1) != 0 && !composer.G()) {
                composer.B();
                if ((defaults & 16) != 0) {
                    // -57345 is ~57344 and clears bits 13–15, the scrollState slot, so the
                    // default's flag does not reach later masks.
                    dirty &= -57345;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.e.a_4;
                }
                if ((defaults & 16) != 0) {
                    // A default scroll state is created through e.c with initial value 0 only when
                    // none was supplied.
                    currentScrollState = androidx.compose.foundation.e.c(0, composer, 0, 1);
                    dirty &= -57345;
                }
            }
            composer.R();
            // Q here and P at the end of this block are paired, each guarded by fG0.H(); Q
            // receives the group key, the dirty mask and this function's qualified name.
            if (fG0.H()) {
                fG0.Q(-993856276, dirty, -1, "ua.midanor.b2c.feature.company.review.form.activity.compose.CompanyReviewFormContent (CompanyReviewFormContent.kt:53)");
            }
            androidx.compose.foundation.layout.c arrangements = androidx.compose.foundation.layout.c.a;
            // The same 8 feeds both the gap between children and the r.i wrap of the incoming
            // modifier, so changing it moves both.
            float spacing = 8;
            androidx.compose.foundation.layout.c.f arrangement = arrangements.m(wc1.o(spacing));
            // The resolved scroll state is bound into the column modifier, so a caller-supplied
            // state is the one this column uses.
            androidx.compose.ui.e columnModifier = androidx.compose.foundation.e.f(
                    androidx.compose.foundation.layout.r.i(currentModifier, wc1.o(spacing)), currentScrollState, false,
                    null, false, 14, null);
            YI2 measurePolicy = androidx.compose.foundation.layout.f.a(arrangement, f6.a_4.k(), composer, 6);
            int compositeKey = FF0.a(composer, 0);
            yG0 localMap = composer.F();
            androidx.compose.ui.e materialized = androidx.compose.ui.c.e(composer, columnModifier);
            androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.o;
            gP1 constructor = nodeCompanion.a();
            if (composer.v() == null) {
                FF0.c();
            }
            composer.s();
            if (composer.n()) {
                composer.m(constructor);
            } else {
                composer.H();
            }
            SF0 updater = NP5.a(composer);
            NP5.c(updater, measurePolicy, nodeCompanion.e());
            NP5.c(updater, localMap, nodeCompanion.g());
            wP1 setCompositeKey = nodeCompanion.b();
            // The composite key is written only when updater.n() is true or the value stored in
            // f() differs from compositeKey.
            if (updater.n() || !jf2.f(updater.f(), compositeKey)) {
                updater.J(compositeKey);
                updater.U(compositeKey, setCompositeKey);
            }
            NP5.c(updater, materialized, nodeCompanion.f());
            r80 columnScope = r80.a;
            // Each branch opens its group under its own key, so the callbacks remembered in one
            // branch are kept apart from the other's.
            if (model.isOrderInfoMode()) {
                composer.T(1391039007);
                OrderInfoModel orderInfo = model.getOrderInfo();
                composer.T(1153256962);
                // Remembered callbacks are recreated when onUserInteraction changes
                boolean handlerChanged = (dirty & 896) == 256;
                Object timestampCallback = composer.f();
                // A lambda is rebuilt when the handler changed or the slot still holds
                // SF0.a_4.a(), the value this code treats as nothing stored; otherwise the stored
                // instance is reused.
                if (handlerChanged || timestampCallback == SF0.a_4.a()) {
                    timestampCallback = (iP1) value -> onOrderTimestampSelected(onUserInteraction, (Long) value);
                    composer.J(timestampCallback);
                }
                iP1 onTimestamp = (iP1) timestampCallback;
                composer.I();
                composer.T(1153261699);
                Object statusCallback = composer.f();
                if (handlerChanged || statusCallback == SF0.a_4.a()) {
                    statusCallback = (gP1) () -> sendStatusClick(onUserInteraction);
                    composer.J(statusCallback);
                }
                gP1 onStatusClick = (gP1) statusCallback;
                composer.I();
                androidx.compose.ui.e fillWidth = androidx.compose.foundation.layout.v.h(androidx.compose.ui.e.a_4, 0.0F,
                        1, null);
                composer.T(1153267196);
                Object clickCallback = composer.f();
                if (handlerChanged || clickCallback == SF0.a_4.a()) {
                    clickCallback = (gP1) () -> sendDefaultClick(onUserInteraction);
                    composer.J(clickCallback);
                }
                gP1 onClick = (gP1) clickCallback;
                composer.I();
                // dirty & 112 forwards getStatusColor's bits 4–6, which is also getStatusColor's
                // position among OrderInfoBlock's arguments.
                OrderInfoBlockKt.OrderInfoBlock(orderInfo, getStatusColor, onTimestamp, onStatusClick,
                        androidx.compose.foundation.b.d(fillWidth, false, null, null, onClick, 7, null), composer,
                        dirty & 112, 0);
                composer.I();
            } else {
                composer.T(1391678568);
                // Reorders slots to the header's parameter order: model stays at bits 1–3,
                // onUserInteraction moves from 7–9 down to 4–6 and getStatusColor from 4–6 up to
                // 7–9; for example flags 256 and 32 become 32 and 256.
                CompanyReviewFormHeader(model, onUserInteraction, getStatusColor, composer,
                        (dirty & 14) | ((dirty >> 3) & 112) | ((dirty << 3) & 896));
                composer.I();
            }
            String ratingTitle = Uo5.c(StringIds.ratingTitle, composer, 0);
            int ratingValue = model.getRating().getValue();
            boolean ratingError = model.getRating().isError();
            // The label is chosen by the rating level's ordinal, so ArrayIds.ratingLabels needs an
            // entry for every level or the lookup throws ArrayIndexOutOfBoundsException.
            String ratingLabel = Uo5.b(ArrayIds.ratingLabels, composer, 0)[model.getRating().getLevel().ordinal()];
            composer.T(1153290330);
            // Recomputed in the outer scope because the earlier flag lived only inside the
            // order-info branch; every remaining callback uses this one.
            boolean handlerChanged = (dirty & 896) == 256;
            Object indexCallback = composer.f();
            if (handlerChanged || indexCallback == SF0.a_4.a()) {
                indexCallback = (iP1) value -> onIndexSelected(onUserInteraction, (Integer) value);
                composer.J(indexCallback);
            }
            iP1 onIndexChange = (iP1) indexCallback;
            composer.I();
            androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
            RatingBlockKt.RatingBlock(ratingTitle, ratingValue, ratingError, ratingLabel, onIndexChange,
                    androidx.compose.foundation.layout.v.h(companion, 0.0F, 1, null), composer, 196608, 0);
            ReviewOptions options = model.getOptions();
            // The group is opened before the null check and closed after it, so it stays balanced
            // whether or not options are shown.
            composer.T(1153297285);
            if (options != null) {
                List items = options.getItems();
                boolean expanded = options.isExpanded();
                boolean editable = model.isOptionsEditable();
                androidx.compose.ui.e optionsModifier = androidx.compose.foundation.layout.v.h(companion, 0.0F, 1, null);
                composer.T(-1134653083);
                Object toggleCallback = composer.f();
                if (handlerChanged || toggleCallback == SF0.a_4.a()) {
                    // Both boxed arguments are cast and unboxed before onFieldToggled, which posts
                    // one Event.Toggle with the index and checked state.
                    toggleCallback = (wP1) (index, checked) -> onFieldToggled(onUserInteraction, (Integer) index,
                            (Boolean) checked);
                    composer.J(toggleCallback);
                }
                wP1 onToggle = (wP1) toggleCallback;
                composer.I();
                ReviewOptionsBlockKt.ReviewOptionsBlock(items, expanded, editable, onToggle, optionsModifier, composer,
                        24576, 0);
                GN5 unit = GN5.a;
            }
            composer.I();
            String commentText = model.getComment().getText();
            float commentHeight = model.getComment().getHeight();
            boolean commentError = model.getComment().isError();
            androidx.compose.ui.e commentModifier = androidx.compose.foundation.layout.v.h(companion, 0.0F, 1, null);
            composer.T(1153322382);
            Object textCallback = composer.f();
            if (handlerChanged || textCallback == SF0.a_4.a()) {
                textCallback = (iP1) value -> onTextEntered(onUserInteraction, (String) value);
                composer.J(textCallback);
            }
            iP1 onTextChange = (iP1) textCallback;
            composer.I();
            CommentFieldKt.CommentField(commentText, commentHeight, commentError, onTextChange, commentModifier,
                    composer, 24576, 0);
            // Any mode other than CREATE, including null, passes false to FormButtons.
            boolean createMode = model.getMode() == CompanyReviewFormUiMode.CREATE;
            boolean submitEnabled = model.isSubmitEnabled();
            composer.T(1153337974);
            Object submitCallback = composer.f();
            if (handlerChanged || submitCallback == SF0.a_4.a()) {
                submitCallback = (gP1) () -> sendSubmitClick(onUserInteraction);
                composer.J(submitCallback);
            }
            gP1 onSubmit = (gP1) submitCallback;
            composer.I();
            composer.T(1153342036);
            Object cancelCallback = composer.f();
            if (handlerChanged || cancelCallback == SF0.a_4.a()) {
                cancelCallback = (gP1) () -> sendCancelClick(onUserInteraction);
                composer.J(cancelCallback);
            }
            gP1 onCancel = (gP1) cancelCallback;
            composer.I();
            FormButtonsKt.FormButtons(createMode, submitEnabled, onSubmit, onCancel,
                    androidx.compose.foundation.layout.v.h(companion, 0.0F, 1, null), composer, 24576, 0);
            composer.Q();
            if (fG0.H()) {
                fG0.P();
            }
        }
        // When the composer returns a restart scope, it gets a lambda that reruns this function
        // with the original changed and defaults. Modifier and scroll state are copied into
        // effectively-final locals because Java lambdas can only capture those, and they carry the
        // values resolved above, defaults included.
        AY4 scope = composer.y();
        if (scope != null) {
            androidx.compose.ui.e finalModifier = currentModifier;
            androidx.compose.foundation.f finalScrollState = currentScrollState;
            scope.a((nextComposer, force) -> recomposeContent(model, getStatusColor, onUserInteraction, finalModifier,
                    finalScrollState, changed, defaults, (SF0) nextComposer, (Integer) force));
        }
    }

    /**
     * Wraps the order info block's timestamp in Event.SelectTimestamp.
     */
    public static final GN5 sendTimestampEvent(iP1 onUserInteraction, long timestamp) {
        onUserInteraction.h(new Event.SelectTimestamp(timestamp));
        return GN5.a;
    }

    /**
     * Packs an option's index and its new checked state into one Event.Toggle.
     */
    public static final GN5 sendFieldChange(iP1 onUserInteraction, int index, boolean checked) {
        onUserInteraction.h(new Event.Toggle(index, checked));
        return GN5.a;
    }

    /**
     * Checks the text for null first, so a null from the comment field fails here rather than
     * inside the handler.
     */
    public static final GN5 sendTextChange(iP1 onUserInteraction, String it) {
        jf2.k(it, "it");
        onUserInteraction.h(new Event.Text(it));
        return GN5.a;
    }

    public static final GN5 sendSubmitClick(iP1 onUserInteraction) {
        onUserInteraction.h(Event.SubmitClick.INSTANCE);
        return GN5.a;
    }

    public static final GN5 sendCancelClick(iP1 onUserInteraction) {
        onUserInteraction.h(Event.CancelClick.INSTANCE);
        return GN5.a;
    }

    public static final GN5 sendStatusClick(iP1 onUserInteraction) {
        onUserInteraction.h(Event.StatusClick.INSTANCE);
        return GN5.a;
    }

    /**
     * Serves the order-info card; posts the same Event.CardClick as sendHeaderClick.
     */
    public static final GN5 sendDefaultClick(iP1 onUserInteraction) {
        onUserInteraction.h(Event.CardClick.INSTANCE);
        return GN5.a;
    }

    /**
     * Used by the rating block; the index arrives already unboxed from onIndexSelected.
     */
    public static final GN5 sendIndexChange(iP1 onUserInteraction, int index) {
        onUserInteraction.h(new Event.SelectIndex(index));
        return GN5.a;
    }

    /**
     * Restart entry for the content: sets bit 0 of changed before JB4.a and passes defaults
     * through unchanged to CompanyReviewFormContent.
     */
    public static final GN5 updateFormContent(CompanyReviewFormState.Content model, yP1 getStatusColor,
            iP1 onUserInteraction, androidx.compose.ui.e modifier, androidx.compose.foundation.f scrollState,
            int changed, int defaults, SF0 composer, int force) {
        CompanyReviewFormContent(model, getStatusColor, onUserInteraction, modifier, scrollState, composer,
                JB4.a(changed | 1), defaults);
        return GN5.a;
    }

    /**
     * Shows either a failure banner or, for any other status, a clickable card with the header
     * item plus the expandable company header. Slots here are model at bits 1–3, onUserInteraction
     * at 4–6 and getStatusColor at 7–9; there is no defaults mask, so every argument must be
     * supplied.
     */
    public static final void CompanyReviewFormHeader(CompanyReviewFormState.Content model, iP1 onUserInteraction,
            yP1 getStatusColor, SF0 parentComposer, int changed) {
        int dirty = changed;
        SF0 composer = parentComposer.q(-124933563);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.l(model) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= composer.l(onUserInteraction) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.l(getStatusColor) ? 256 : 128;
        }
        // 147 is 1+2+16+128: the body is skipped only when bit 0 is clear, every slot holds its
        // low flag and composer.t() is true; a handler flagged 32 instead of 16 gives 162 & 147 =
        // 130 and the body runs.
        if ((dirty & 147) == 146 && composer.t()) {
            composer.B();
        } else {
            if (fG0.H()) {
                fG0.Q(-124933563, dirty, -1, "ua.midanor.b2c.feature.company.review.form.activity.compose.CompanyReviewFormHeader (CompanyReviewFormContent.kt:143)");
            }
            // The expanded flag is created once as Boolean.FALSE through eh5.i and never replaced
            // here, so the header starts collapsed and only toggleExpanded changes it.
            composer.T(-1831699151);
            Object expandedState = composer.f();
            SF0.a composerCompanion = SF0.a_4;
            if (expandedState == composerCompanion.a()) {
                expandedState = eh5.i(Boolean.FALSE, null, 2, null);
                composer.J(expandedState);
            }
            JT2 expanded = (JT2) expandedState;
            composer.I();
            FormStatus status = model.getStatus();
            composer.T(-1831695791);
            // Computed once and read by all three sections below: a Failure status shows only the
            // banner, anything else shows the card and the company header.
            boolean failed = status instanceof FormStatus.Failure;
            if (!failed) {
                composer.T(-1831692838);
                // onUserInteraction sits at bits 4–6 in this function, so 32 is its changed flag.
                boolean handlerChanged = (dirty & 112) == 32;
                Object clickCallback = composer.f();
                if (handlerChanged || clickCallback == composerCompanion.a()) {
                    clickCallback = (gP1) () -> sendHeaderClick(onUserInteraction);
                    composer.J(clickCallback);
                }
                gP1 onClick = (gP1) clickCallback;
                composer.I();
                hu5.c(onClick, null, false, xl4.a.b(composer, xl4.b).d(), 0L, 0L, 0.0F, 0.0F, null, null,
                        Zt0.e(-2123064673, true, new wP1() {
                    private static final GN5 sendHeaderItemClick(iP1 handler) {
                        handler.h(Event.HeaderItemClick.INSTANCE);
                        return GN5.a;
                    }

                    public final void content(SF0 innerComposer, int innerChanged) {
                        // (innerChanged & 3) == 2 means bit 0 clear and bit 1 set; only then, and
                        // when innerComposer.t() is true, is the card content skipped.
                        if ((innerChanged & 3) == 2 && innerComposer.t()) {
                            innerComposer.B();
                        } else {
                            if (fG0.H()) {
                                fG0.Q(-2123064673, innerChanged, -1, "ua.midanor.b2c.feature.company.review.form.activity.compose.CompanyReviewFormHeader.<anonymous> (CompanyReviewFormContent.kt:157)");
                            }
                            HeaderItemModel headerItem = model.getHeaderItem();
                            androidx.compose.ui.e itemModifier = androidx.compose.foundation.layout.r.i(
                                    androidx.compose.foundation.layout.v.h(androidx.compose.ui.e.a_4, 0.0F, 1, null),
                                    wc1.o(12));
                            innerComposer.T(-347868997);
                            // The inner content has no dirty slot for the captured handler, so it
                            // asks innerComposer.S directly whether onUserInteraction changed.
                            boolean handlerChanged = innerComposer.S(onUserInteraction);
                            iP1 handler = onUserInteraction;
                            Object itemCallback = innerComposer.f();
                            if (handlerChanged || itemCallback == SF0.a_4.a()) {
                                itemCallback = (gP1) () -> sendHeaderItemClick(handler);
                                innerComposer.J(itemCallback);
                            }
                            gP1 onItemClick = (gP1) itemCallback;
                            innerComposer.I();
                            HeaderItemKt.HeaderItem(headerItem, itemModifier, onItemClick, innerComposer,
                                    HeaderItemModel.$stable | 48, 0);
                            if (fG0.H()) {
                                fG0.P();
                            }
                        }
                    }

                    // Adapts the content to the two-argument wP1 form: the first argument is cast
                    // to SF0 and the second read as an int through Number, so other types throw
                    // ClassCastException.
                    @Override
                    public Object p(Object o, Object o1) {
                        content((SF0) o, ((Number) o1).intValue());
                        return GN5.a;
                    }
                }, composer, 54), composer, 0, 6, 1014);
            }
            composer.I();
            composer.T(-1831673898);
            if (!failed) {
                int companyId = model.getCompany().getId();
                String companyName = model.getCompany().getName();
                boolean expandedValue = isExpanded(expanded);
                List items = model.getCompany().getItems();
                String description = model.getCompany().getDescription();
                String statusText = model.getCompany().getStatus().getText();
                // getStatusColor maps the status type to an I60 whose u() gives the long color;
                // (dirty >> 3) & 112 moves getStatusColor's bits 7–9 down to 4–6 for that call.
                long statusColor = ((I60) getStatusColor.e(model.getCompany().getStatus().getType(), composer,
                        (dirty >> 3) & 112)).u();
                composer.T(-1831656797);
                Object toggleCallback = composer.f();
                // Created once with no handler check, because it captures only the expanded state
                // object, which is itself never replaced.
                if (toggleCallback == composerCompanion.a()) {
                    toggleCallback = (gP1) () -> toggleExpanded(expanded);
                    composer.J(toggleCallback);
                }
                gP1 onToggle = (gP1) toggleCallback;
                composer.I();
                composer.T(-1831654029);
                // Same changed test as the card click, so the id callback follows handler changes.
                boolean handlerChanged = (dirty & 112) == 32;
                Object idCallback = composer.f();
                if (handlerChanged || idCallback == composerCompanion.a()) {
                    idCallback = (iP1) value -> onHeaderIdSelected(onUserInteraction, (Long) value);
                    composer.J(idCallback);
                }
                iP1 onIdSelected = (iP1) idCallback;
                composer.I();
                CompanyHeaderKt.CompanyHeader(companyId, companyName, expandedValue, items, description, statusText,
                        statusColor, onToggle, onIdSelected,
                        androidx.compose.foundation.layout.v.h(androidx.compose.ui.e.a_4, 0.0F, 1, null), composer,
                        817889280, 0);
            }
            composer.I();
            // The cast below holds because failed came from an instanceof test on this same status
            // value.
            if (failed) {
                OrderStatusBannerMapper mapper = OrderStatusBannerMapper.INSTANCE;
                OrderStatusBannerGeneralInfo.Type type = OrderStatusBannerGeneralInfo.Type.FAILURE;
                FormStatus.Failure failure = (FormStatus.Failure) status;
                String title = failure.getTitle();
                String description = failure.getDescription();
                // Only title, description and the FAILURE type are filled in; the other two fields
                // are passed as null.
                OrderStatusBannerKt.OrderStatusBanner(mapper.map(new OrderStatusBannerGeneralInfo(title, null,
                        description, null, type, 8, null), composer,
                        OrderStatusBannerGeneralInfo.$stable | (OrderStatusBannerMapper.$stable << 3)), null, null,
                        composer, OrderStatusBannerModel.$stable | 384, 2);
            }
            if (fG0.H()) {
                fG0.P();
            }
        }
        // Restart registration mirrors the content function and passes the original changed value.
        AY4 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> recomposeHeader(model, onUserInteraction, getStatusColor, changed,
                    (SF0) nextComposer, (Integer) force));
        }
    }

    /**
     * Reads the state's Object value and unboxes it as Boolean.
     */
    public static final boolean isExpanded(JT2 expanded) {
        return (Boolean) expanded.getValue();
    }

    /**
     * Autoboxes the value into the state; toggleExpanded is its only caller in this class.
     */
    public static final void setExpanded(JT2 expanded, boolean value) {
        expanded.setValue(value);
    }
}
