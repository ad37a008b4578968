/*
 * Renders the quiz level card, a subject header card and a row of subject tags, and builds the
 * one-line scope subtitle that the header shows. LevelList and SubjectHeader each lay out a
 * rounded card with a title row, then call SubjectTags with the same quiz scope and subject ids;
 * SubjectHeader also shows the text from buildSubtitle. Labels come from
 * CurriculumStore.current(), the learner profile from QuizPrefsStore and the device language, and
 * localizedName picks one label from a language map. Every composable reads and writes $composer
 * in a fixed order of groups and node steps, so that order must be kept when the code is changed.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.effects.DualCaptureLambda;
import app.quiz.QuizFlagAction;
import app.quiz.catalog.QuizLevel;
import app.quiz.QuizPrefsStore;
import app.quiz.StudyProfile;
import app.quiz.catalog.Curriculum;
import app.quiz.catalog.CurriculumStore;
import app.quiz.catalog.Grade;
import app.quiz.catalog.QuizAnswerScope;
import app.quiz.catalog.Subject;
import app.quiz.catalog.Textbook;
import app.rows.RowContentLambda;
import app.slots.SlotContentLambda;
import app.theme.AppColors;
import app.theme.AppLocals;
import app.theme.AppTypography;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class QuizLevelsKt {
    /**
     * Base spacing. SectionSpacing and ItemSpacing copy it, so changing it resizes the level
     * boxes, the progress track and the track's corner radius, which is ItemSpacing / 2 (15 for
     * 30).
     */
    public static final float DefaultSpacing = 30;
    public static final float SectionSpacing = DefaultSpacing;
    public static final float ItemSpacing = SectionSpacing;
    /**
     * Shows the level card: a title row, then either an empty-state box or the animated level box,
     * followed by subject tags, an optional textbook line and innerContent. listState is both the
     * index used to look up the selected level and the animation target. The lookup may give null,
     * and the scope fallback below handles that.
     */
    public static final void LevelList(List levels, int listState, QuizAnswerScope quizScope, List subjectIds, L.d_2 innerContent, D.u_2 $composer, int $changed) {
        P.e_2 center = P.b_2.l;
        $composer.d0(-502850589);
        // $dirty holds one bit field per parameter: levels at shift 0, listState at 3, quizScope
        // at 6 and subjectIds at 9. The upper bit of each pair means changed (4, 32, 256, 2048)
        // and the lower one means unchanged (2, 16, 128, 1024). innerContent's field at shift 12
        // comes only from $changed.
        int $dirty = $changed | 
            ($composer.i(levels) ? 4 : 2)
                | ($composer.e(listState) ? 32 : 16)
                | ($composer.i(quizScope) ? 256 : 128)
                | ($composer.i(subjectIds) ? 2048 : 1024);
        // Mask 0x2493 (9363) covers bit 0 and the changed or unchanged bits. The masked value
        // equals 9362 only when all four computed fields are unchanged (2+16+128+1024 = 1170),
        // $changed supplies 8192 for innerContent and bit 0 is clear. In that case the body is
        // skipped and W() runs instead.
        if ($composer.T($dirty & 1, ($dirty & 0x2493) != 9362)) {
            boolean easyMode = ((Boolean)$composer.k(AppLocals.LocalEasyMode)).booleanValue();
            // Only this level's scope is read later, as the fallback when quizScope is null.
            QuizLevel level = (QuizLevel)g3.o_2.s0(listState, levels);
            P.j_2 base = P.j_2.a;
            P.m_2 fullWidth = androidx.compose.foundation.layout.a.d(base, 1.0F);
            float cornerRadius = 14;
            P.m_2 clipped = J0.q.q(fullWidth, z.e_2.b(cornerRadius));
            long cardColor = AppColors.cardBackground;
            W.N_2 rectangle = W.r_2.a;
            P.m_2 cardModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(clipped, cardColor, rectangle), cornerRadius, 9);
            t.p_2 columnPolicy = t.n_2.a(t.e_2.c, P.b_2.t, $composer, 0);
            long columnHash = $composer.T;
            // Fold the 64-bit compound key hash into an int
            int columnKey = (int) (columnHash ^ columnHash >>> 32);
            D.t0_2 columnLocals = $composer.m();
            P.m_2 columnModifier = K.c_2.M($composer, cardModifier);
            o0.e_2 nodeFactory = o0.f_2.b;
            // Every layout block below repeats this sequence. It starts the node, creates it from
            // nodeFactory when S is set or calls p0 otherwise, then applies measure policy,
            // locals, key hash and modifier through D.b_2.C. The key hash is written only when S
            // is set or the remembered value differs from the new key.
            $composer.f0();
            if ($composer.S) {
                $composer.l(nodeFactory);
            } else {
                $composer.p0();
            }
            o0.d_2 setPolicy = o0.f_2.f;
            D.b_2.C($composer, columnPolicy, setPolicy);
            o0.d_2 setLocals = o0.f_2.e;
            D.b_2.C($composer, columnLocals, setLocals);
            o0.d_2 setKeyHash = o0.f_2.g;
            if ($composer.S || !v3.j_2.a($composer.Q(), columnKey)) {
                c3.v_2.w(columnKey, $composer, columnKey, setKeyHash);
            }
            o0.d_2 setModifier = o0.f_2.d;
            D.b_2.C($composer, columnModifier, setModifier);
            P.m_2 headerBase = androidx.compose.foundation.layout.a.d(base, 1.0F);
            P.d_2 centerVertically = P.b_2.r;
            t.P_2 rowPolicy = t.O_2.a(t.e_2.a, centerVertically, $composer, 48);
            long rowHash = $composer.T;
            int rowKey = (int) (rowHash ^ rowHash >>> 32);
            D.t0_2 rowLocals = $composer.m();
            P.m_2 rowModifier = K.c_2.M($composer, headerBase);
            $composer.f0();
            if ($composer.S) {
                $composer.l(nodeFactory);
            } else {
                $composer.p0();
            }
            D.b_2.C($composer, rowPolicy, setPolicy);
            D.b_2.C($composer, rowLocals, setLocals);
            if ($composer.S || !v3.j_2.a($composer.Q(), rowKey)) {
                c3.v_2.w(rowKey, $composer, rowKey, setKeyHash);
            }
            D.b_2.C($composer, rowModifier, setModifier);
            // The title row holds a single text; the q(true) after it ends the row opened by f0
            // above.
            String title = q1.d_2.A(2131493588, $composer);
            y0.K_2 bodyStyle = AppTypography.body;
            D3.j_2.b(title, null, y0.K_2.a(bodyStyle, AppColors.primaryText, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, $composer, 0, 1018);
            $composer.q(true);
            q1.d_2.e($composer, androidx.compose.foundation.layout.a.f(base, 4));
            // Both branches open a full-width box of height SectionSpacing with content centred.
            // The empty branch puts the secondary-colour message in it; the other branch puts in a
            // track and the animated level content.
            boolean empty = levels.isEmpty();
            float sectionHeight = SectionSpacing;
            if (empty) {
                $composer.c0(-247560980);
                P.m_2 boxBase = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.d(base, 1.0F), sectionHeight);
                m0.I_2 boxPolicy = t.i_2.d(center);
                long boxHash = $composer.T;
                int boxKey = (int) (boxHash ^ boxHash >>> 32);
                D.t0_2 boxLocals = $composer.m();
                P.m_2 boxModifier = K.c_2.M($composer, boxBase);
                $composer.f0();
                if ($composer.S) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.p0();
                }
                D.b_2.C($composer, boxPolicy, setPolicy);
                D.b_2.C($composer, boxLocals, setLocals);
                if ($composer.S || !v3.j_2.a($composer.Q(), boxKey)) {
                    c3.v_2.w(boxKey, $composer, boxKey, setKeyHash);
                }
                D.b_2.C($composer, boxModifier, setModifier);
                // Empty-state message, in secondary text colour so it reads apart from the primary
                // title.
                D3.j_2.b(q1.d_2.A(2131493517, $composer), null, y0.K_2.a(bodyStyle, AppColors.secondaryText, 0L, null, 0L, null, 0, 0L, 16777214), 0,
                        false, 0, 0, $composer, 0, 1018);
                $composer.q(true);
                $composer.q(false);
            } else {
                $composer.c0(-247039467);
                P.m_2 boxBase = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.d(base, 1.0F), sectionHeight);
                m0.I_2 boxPolicy = t.i_2.d(center);
                long boxHash = $composer.T;
                int boxKey = (int) (boxHash ^ boxHash >>> 32);
                D.t0_2 boxLocals = $composer.m();
                P.m_2 boxModifier = K.c_2.M($composer, boxBase);
                $composer.f0();
                if ($composer.S) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.p0();
                }
                D.b_2.C($composer, boxPolicy, setPolicy);
                D.b_2.C($composer, boxLocals, setLocals);
                if ($composer.S || !v3.j_2.a($composer.Q(), boxKey)) {
                    c3.v_2.w(boxKey, $composer, boxKey, setKeyHash);
                }
                D.b_2.C($composer, boxModifier, setModifier);
                P.m_2 trackBase = androidx.compose.foundation.layout.a.d(base, 1.0F);
                float trackHeight = ItemSpacing;
                P.m_2 trackModifier = androidx.compose.foundation.layout.a.f(trackBase, trackHeight);
                float smallGap = 2;
                // The track is as tall as ItemSpacing and is rounded by trackHeight / smallGap, 30
                // / 2 = 15, so its ends are fully round.
                t.i_2.a(androidx.compose.foundation.a.b(J0.q.q(trackModifier, z.e_2.b(trackHeight / smallGap)), AppColors.trackBackground, rectangle), $composer, 0);
                P.m_2 contentModifier = J0.q.r(androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.d(base,
                        1.0F), sectionHeight));
                // listState is boxed and passed as the target, with the "quiz-level" label.
                // SlotContentLambda receives levels so it can render the level for each target.
                Integer targetIndex = listState;
                boolean easyModeChanged = $composer.h(easyMode);
                Object transitionSpec = $composer.Q();
                // The transition spec is remembered. A new QuizFlagAction(7, easyMode) is built
                // and stored with m0 only when easyMode has changed or the slot still holds
                // D.n_2.a, so recompositions in the same mode reuse one instance.
                if (easyModeChanged || transitionSpec == D.n_2.a) {
                    transitionSpec = new QuizFlagAction(7, easyMode);
                    $composer.m0(transitionSpec);
                }
                androidx.compose.animation.a.a(targetIndex, contentModifier, (u3.c_2) transitionSpec, center, "quiz-level", null,
                        L.j_2.e(538050361, new SlotContentLambda(2, levels), $composer), $composer, $dirty >> 3 & 0xe | 0x186c30, 32);
                $composer.q(true);
                float gap = 6;
                q1.d_2.e($composer, androidx.compose.foundation.layout.a.f(base, gap));
                QuizAnswerScope shownScope = quizScope;
                // $dirty >> 6 & 0x7e shifts quizScope's field from 6 to 0 and subjectIds' field
                // from 9 to 3, and drops bit 0; for example, unchanged 128|1024 becomes 2|16.
                // SubjectTags receives the caller's quizScope, not the fallback computed next.
                SubjectTags(quizScope, subjectIds, $composer, $dirty >> 6 & 0x7e);
                String textbookLabel = null;
                // Without an explicit scope, fall back to the selected level's scope
                if (quizScope == null) {
                    if (level != null) {
                        shownScope = level.scope;
                    } else {
                        shownScope = null;
                    }
                }
                $composer.c0(-1548168780);
                if (shownScope == null) {
                    $composer.q(false);
                } else {
                    String textbookId = shownScope.textbook;
                    StudyProfile profile = QuizPrefsStore.loadLearnerProfile();
                    // The curriculum lookup runs only when the learner has no saved textbooks and
                    // the scope names a single textbook. A saved textbook list, or the "ALL" id,
                    // shows the fixed resource string instead.
                    if ((profile == null || profile.textbooks.isEmpty()) && !textbookId.equalsIgnoreCase("ALL")) {
                        $composer.c0(-2136918610);
                        Curriculum curriculum = CurriculumStore.current();
                        String language = Locale.getDefault().getLanguage();
                        if (curriculum != null) {
                            ArrayList textbooks = curriculum.textbooks;
                            int count = textbooks.size();
                            int index = 0;
                            Object candidate;
                            // Linear search for the first textbook whose id equals textbookId
                            // exactly, with case significant. Running past the end leaves
                            // candidate null, which also happens at once for an empty list. With
                            // ids [A, B] and textbookId B, the loop reads A, then B, and stops.
                            do {
                                if (index >= count) {
                                    candidate = null;
                                    break;
                                }
                                candidate = textbooks.get(index);
                                index++;
                            } while (!((Textbook) candidate).id.equals(textbookId));
                            Textbook textbook = (Textbook) candidate;
                            if (textbook != null) {
                                LinkedHashMap labels = textbook.labels;
                                // The label falls back from the device language to "zh" and then
                                // to the raw textbook id.
                                textbookLabel = (String) labels.get(language);
                                if (textbookLabel == null) {
                                    textbookLabel = (String) labels.get("zh");
                                    if (textbookLabel == null) {
                                        textbookLabel = textbook.id;
                                    }
                                }
                                // Each path closes its open groups with q(false). The two calls
                                // here close the language branch group and the -1548168780 group.
                                $composer.q(false);
                                $composer.q(false);
                            } else {
                                $composer.q(false);
                                $composer.q(false);
                            }
                        } else {
                            $composer.q(false);
                            $composer.q(false);
                        }
                    } else {
                        textbookLabel = app.util.HashUtils.stringResource($composer, -2137001690, 2131493603, $composer, false);
                        $composer.q(false);
                    }
                }
                // The textbook line and its 2-unit spacer appear only when a label was found; both
                // keyed branches end at the q(false) below.
                if (textbookLabel == null) {
                    $composer.c0(-244089539);
                } else {
                    $composer.c0(-244089538);
                    q1.d_2.e($composer, androidx.compose.foundation.layout.a.f(base, smallGap));
                    D3.j_2.b(textbookLabel, null, y0.K_2.a(AppTypography.body, AppColors.primaryText, 0L, null, 0L, null, 0, 0L, 16777214), 2, false, 1,
                            0, $composer, 1597440, 938);
                }
                $composer.q(false);
                q1.d_2.e($composer, androidx.compose.foundation.layout.a.f(base, gap));
                Integer contentChanged = 54;
                // innerContent runs last, still inside the column, with t.q.a and the fixed flag
                // 54.
                innerContent.e(t.q.a, $composer, contentChanged);
                $composer.q(false);
            }
            $composer.q(true);
        } else {
            $composer.W();
        }
        // When there is a restart scope, it receives a ContentRenderer with the original arguments
        // and the caller's $changed, not $dirty.
        D.z0_2 restartScope = $composer.u();
        if (restartScope != null) {
            restartScope.d = new ContentRenderer(levels, listState, quizScope, subjectIds, innerContent, $changed);
        }
    }

    /**
     * Tries lang first, then "en", then "zh", and returns fallback when labels is null or none of
     * the three keys exists. A key mapped to null counts as missing. Example: lang "fr" with only
     * an "en" entry of "Math" gives "Math"; an empty map gives fallback.
     */
    public static final String localizedName(String lang, Map labels, String fallback) {
        String label = null;
        if (labels != null && (label = (String)labels.get(lang)) == null) {
            String englishLabel = (String)labels.get("en");
            if (englishLabel == null) {
                String chineseLabel = (String)labels.get("zh");
                label = chineseLabel;
                if (chineseLabel == null) {
                    return fallback;
                }
            } else {
                label = englishLabel;
            }
        }
        return label == null ? fallback : label;
    }

    /**
     * Shows the subject card: a title row where a weighted spacer pushes two texts to the end, the
     * second in accent colour, then the buildSubtitle line and the subject tags. quizScope sits at
     * shift 0 and subjectIds at 3. The 0x13 test equals 18 (2+16) only when both are unchanged and
     * bit 0 is clear, and in that case W() replaces the body.
     */
    public static final void SubjectHeader(QuizAnswerScope quizScope, List subjectIds, D.u_2 $composer, int $changed) {
        $composer.d0(-801755379);
        int $dirty;
        $dirty = $changed | ($composer.i(quizScope) ? 4 : 2) | ($composer.i(subjectIds) ? 32 : 16);
        if ($composer.T($dirty & 1, ($dirty & 0x13) != 18)) {
            P.j_2 base = P.j_2.a;
            float cornerRadius = 14;
            P.m_2 baseModifierBuilder = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(J0.q.q(androidx.compose.foundation.layout.a.d(base, 1.0F),
                z.e_2.b(cornerRadius)), AppColors.cardBackground,
                W.r_2.a),
                cornerRadius,
                10);
            t.p_2 columnPolicy = t.n_2.a(t.e_2.c, P.b_2.t, $composer, 0);
            long columnHash = $composer.T;
            int columnKey = (int) (columnHash ^ columnHash >>> 32);
            D.t0_2 columnLocals = $composer.m();
            P.m_2 columnModifier = K.c_2.M($composer, baseModifierBuilder);
            o0.e_2 nodeFactory = o0.f_2.b;
            $composer.f0();
            if ($composer.S) {
                $composer.l(nodeFactory);
            } else {
                $composer.p0();
            }
            o0.d_2 setPolicy = o0.f_2.f;
            D.b_2.C($composer, columnPolicy, setPolicy);
            o0.d_2 setLocals = o0.f_2.e;
            D.b_2.C($composer, columnLocals, setLocals);
            o0.d_2 setKeyHash = o0.f_2.g;
            if ($composer.S || !v3.j_2.a($composer.Q(), columnKey)) {
                c3.v_2.w(columnKey, $composer, columnKey, setKeyHash);
            }
            o0.d_2 setModifier = o0.f_2.d;
            D.b_2.C($composer, columnModifier, setModifier);
            P.m_2 headerBase = androidx.compose.foundation.layout.a.d(base, 1.0F);
            P.d_2 centerVertically = P.b_2.r;
            t.P_2 rowPolicy = t.O_2.a(t.e_2.a, centerVertically, $composer, 48);
            long rowHash = $composer.T;
            int rowKey = (int) (rowHash ^ rowHash >>> 32);
            D.t0_2 rowLocals = $composer.m();
            P.m_2 rowModifier = K.c_2.M($composer, headerBase);
            $composer.f0();
            if ($composer.S) {
                $composer.l(nodeFactory);
            } else {
                $composer.p0();
            }
            D.b_2.C($composer, rowPolicy, setPolicy);
            D.b_2.C($composer, rowLocals, setLocals);
            if ($composer.S || !v3.j_2.a($composer.Q(), rowKey)) {
                c3.v_2.w(rowKey, $composer, rowKey, setKeyHash);
            }
            D.b_2.C($composer, rowModifier, setModifier);
            String title = q1.d_2.A(2131493588, $composer);
            y0.K_2 bodyStyle = AppTypography.body;
            long primaryText = AppColors.primaryText;
            D3.j_2.b(title, null, y0.K_2.a(bodyStyle, primaryText, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, $composer, 0, 1018);
            if (!(1.0F > 0.0)) {
                u.a.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true takes the row's free space, which pushes the following texts
            // to the row's end.
            q1.d_2.e($composer, new LayoutWeightElement(1.0F, true));
            D3.j_2.b(q1.d_2.A(2131493486, $composer), null, y0.K_2.a(bodyStyle, primaryText, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0,
                    0, $composer, 0, 1018);
            q1.d_2.e($composer, androidx.compose.foundation.layout.a.u(base, 6));
            String actionText = q1.d_2.A(2131493487, $composer);
            long accent = AppColors.accent;
            D3.j_2.b(actionText, null, y0.K_2.a(bodyStyle, accent, 0L, B0.w_2.k, 0L, null, 0, 0L, 16777210), 0, false, 0, 0, $composer, 0, 1018);
            $composer.q(true);
            q1.d_2.e($composer, androidx.compose.foundation.layout.a.f(base, 3));
            // The subtitle uses the caption style in accent colour; the arguments 2 and 2 are
            // passed to D3.j_2.b as in the textbook line.
            D3.j_2.b(buildSubtitle(quizScope, $composer), null, y0.K_2.a(AppTypography.caption, accent, 0L, null, 0L, null, 0, 0L, 16777214), 2, false, 2, 0, $composer,
                    1597440, 938);
            // Both fields already sit at shifts 0 and 3, so $dirty & 0x7e passes them on in place
            // without bit 0.
            SubjectTags(quizScope, subjectIds, $composer, $dirty & 0x7e);
            $composer.q(true);
        } else {
            $composer.W();
        }
        D.z0_2 restartScope = $composer.u();
        if (restartScope != null) {
            // The restart scope gets a ContentSlotLambda holding both arguments and $changed.
            restartScope.d = new ContentSlotLambda(quizScope, subjectIds, $changed, 11);
        }
    }

    /**
     * Shows one tag per curriculum subject whose id matches subjectIds, laid out by q1.d_2.a with
     * spacing values 6 and 4. Each exit registers its own ContentSlotLambda variant and then
     * returns without layout: 0 for no scope or no ids, 1 for no curriculum, 2 for no matching
     * subject, and 3 for the normal or skipped path.
     */
    public static final void SubjectTags(QuizAnswerScope quizScope, List subjectIds, D.u_2 $composer, int $changed) {
        v3.j_2.e("subjectIds", subjectIds);
        $composer.d0(601041823);
        int $dirty = $changed;
        // A field is computed only when the caller passed 0 in it. LevelList and SubjectHeader
        // pass their own fields, so these checks do not query the composer for them.
        if (($changed & 6) == 0) {
            $dirty |= $composer.i(quizScope) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.i(subjectIds) ? 32 : 16;
        }
        if ($composer.T($dirty & 1, ($dirty & 0x13) != 18)) {
            if (quizScope != null && !subjectIds.isEmpty()) {
                Curriculum curriculum = CurriculumStore.current();
                if (curriculum == null) {
                    D.z0_2 restartScope = $composer.u();
                    if (restartScope != null) {
                        restartScope.d = new ContentSlotLambda(quizScope, subjectIds, $changed, 1);
                        return;
                    }
                    return;
                }
                String language = Locale.getDefault().getLanguage();
                ArrayList $this$mapTo$iv$iv = new ArrayList(g3.p_2.e0(subjectIds, 10));
                Iterator it = subjectIds.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object item$iv$iv = it.next();
                    String it2 = (String)item$iv$iv;
                    // Locale.ROOT keeps uppercasing free of locale rules such as the Turkish
                    // dotless i. Matching therefore needs curriculum ids in upper case: "math"
                    // matches "MATH" but not "Math".
                    String upperId = it2.toUpperCase(Locale.ROOT);
                    v3.j_2.d("toUpperCase(...)", upperId);
                    $this$mapTo$iv$iv.add(upperId);
                }
                // The set collapses duplicate ids. Filtering walks curriculum.subjects, so the
                // tags follow curriculum order, not the order of subjectIds.
                Set set = g3.o_2.M0($this$mapTo$iv$iv);
                List list = curriculum.subjects;
                ArrayList result$iv = new ArrayList();
                for (Object element$iv : list) {
                    Subject it3 = (Subject)element$iv;
                    if (set.contains(it3.id)) {
                        result$iv.add(element$iv);
                    }
                }
                if (result$iv.isEmpty()) {
                    D.z0_2 restartScope2 = $composer.u();
                    if (restartScope2 != null) {
                        restartScope2.d = new ContentSlotLambda(quizScope, subjectIds, $changed, 2);
                        return;
                    }
                    return;
                }
                // RowContentLambda receives the matched subjects and the device language to render
                // each tag.
                q1.d_2.a(androidx.compose.foundation.layout.a.d(P.j_2.a, 1.0F), t.e_2.g(6), t.e_2.g(4), null, 0, 0, L.j_2.e(-745490300, new RowContentLambda(result$iv, 7, language), $composer), $composer, 1573302);
            } else {
                D.z0_2 restartScope3 = $composer.u();
                if (restartScope3 != null) {
                    restartScope3.d = new ContentSlotLambda(quizScope, subjectIds, $changed, 0);
                    return;
                }
                return;
            }
        } else {
            $composer.W();
        }
        D.z0_2 restartScope4 = $composer.u();
        if (restartScope4 != null) {
            restartScope4.d = new ContentSlotLambda(quizScope, subjectIds, $changed, 3);
        }
    }

    /**
     * Returns the scope summary, made of grade, semester, subjects, units and difficulty, with
     * missing parts left out; a null scope gives a placeholder string resource. Every c0 opened
     * here is matched by a q(false) on each path, including the outer -1431675671 group, which is
     * closed just before each return.
     */
    public static final String buildSubtitle(QuizAnswerScope quizScope, D.u_2 $composer) {
        String difficultyLabel;
        $composer.c0(-1431675671);
        if (quizScope != null) {
            String subjectId = quizScope.subject;
            int gradeId = quizScope.grade;
            String semesterText = quizScope.textbook;
            String difficultyText = quizScope.difficulty;
            $composer.c0(-2036372071);
            $composer.q(false);
            Object next$iv = null;
            Curriculum curriculum = CurriculumStore.current();
            String language = Locale.getDefault().getLanguage();
            Grade grade = curriculum != null ? curriculum.findGrade(gradeId) : null;
            // The grade name comes from its labels and falls back to the grade number as text, so
            // grade 3 with no curriculum gives "3". D3.i_2.h1 then combines it with a fixed
            // string.
            String primaryTag = D3.i_2.h1("\u5c0f\u5b66", localizedName(language, grade != null ? grade.labels : null, String.valueOf(gradeId)));
            // subjectId may list several ids separated by commas. Each piece from k1 passes
            // through t1, and only non-empty results are kept.
            Iterable $this$map$iv = D3.i_2.k1(subjectId, new char[]{','});
            Collection destination$iv$iv = new ArrayList(g3.p_2.e0($this$map$iv, 10));
            Iterator it = $this$map$iv.iterator();
            while (it.hasNext()) {
                destination$iv$iv.add(D3.i_2.t1((String)it.next()).toString());
            }
            Iterable $this$filterTo$iv$iv = (List)destination$iv$iv;
            Collection destination$iv$iv2 = new ArrayList();
            for (Object element$iv$iv : $this$filterTo$iv$iv) {
                String it2 = (String)element$iv$iv;
                if (it2.length() > 0) {
                    destination$iv$iv2.add(element$iv$iv);
                }
            }
            List list = (List)destination$iv$iv2;
            String subjectLabel = "";
            if (!subjectId.equalsIgnoreCase("ALL") && !list.isEmpty()) {
                if (list.size() == 1) {
                    $composer.c0(-1450747821);
                    Subject subject = curriculum != null ? curriculum.findSubject((String)g3.o_2.p0(list)) : null;
                    subjectLabel = localizedName(language, subject != null ? subject.labels : null, (String)g3.o_2.p0(list));
                    $composer.q(false);
                } else {
                    $composer.c0(-1450744149);
                    boolean inputsChanged = $composer.g(language) | $composer.i(curriculum);
                    Object remembered = $composer.Q();
                    if (!inputsChanged && remembered != D.n_2.a) {
                        next$iv = remembered;
                    } else {
                        next$iv = new DualCaptureLambda(curriculum, 24, language);
                        $composer.m0(next$iv);
                    }
                    subjectLabel = g3.o_2.v0(list, "\u3001", null, null, (u3.c_2)next$iv, 30);
                    $composer.q(false);
                }
            } else {
                subjectLabel = app.util.HashUtils.stringResource($composer, -1450750761, 2131493585, $composer, false);
            }
            if (semesterText.equalsIgnoreCase("ALL")) {
                $composer.c0(-2023083084);
                StudyProfile p = QuizPrefsStore.loadLearnerProfile();
                if (p != null && !p.textbooks.isEmpty()) {
                    $composer.c0(-2023010327);
                    q1.d_2.A(2131493603, $composer);
                    $composer.q(false);
                } else {
                    $composer.c0(-2022926627);
                    $composer.q(false);
                }
                $composer.q(false);
            } else {
                $composer.c0(-2022887195);
                $composer.q(false);
            }
            int semester = quizScope.semester;
            // Semester 2 selects one resource; any other value, including 0 and 1, selects the
            // other.
            String semesterLabel = q1.d_2.A(semester == 2 ? 2131493594 : 2131493593, $composer);
            // Difficulty matching ignores case because the text is uppercased with Locale.ROOT.
            // Each hashCode case is confirmed with equals, since different strings can share a
            // hash. A null or unknown value gives no difficulty part.
            String difficultyUpper = difficultyText != null ? difficultyText.toUpperCase(Locale.ROOT) : null;
            if (difficultyUpper != null) {
                switch (difficultyUpper.hashCode()) {
                    case -2024701067:
                        if (!difficultyUpper.equals("MEDIUM")) {
                            $composer.c0(-2022278604);
                            difficultyLabel = null;
                            $composer.q(false);
                            break;
                        } else {
                            $composer.c0(-1450712609);
                            difficultyLabel = q1.d_2.A(2131493460, $composer);
                            $composer.q(false);
                            break;
                        }
                    case 2120706:
                        if (!difficultyUpper.equals("EASY")) {
                            $composer.c0(-2022278604);
                            difficultyLabel = null;
                            $composer.q(false);
                            break;
                        } else {
                            $composer.c0(-1450714947);
                            difficultyLabel = q1.d_2.A(2131493458, $composer);
                            $composer.q(false);
                            break;
                        }
                    case 2210027:
                        if (!difficultyUpper.equals("HARD")) {
                            $composer.c0(-2022278604);
                            difficultyLabel = null;
                            $composer.q(false);
                            break;
                        } else {
                            $composer.c0(-1450710275);
                            difficultyLabel = q1.d_2.A(2131493459, $composer);
                            $composer.q(false);
                            break;
                        }
                    default:
                        $composer.c0(-2022278604);
                        difficultyLabel = null;
                        $composer.q(false);
                        break;
                }
            } else {
                $composer.c0(-2022278604);
                difficultyLabel = null;
                $composer.q(false);
            }
            String unitTag = null;
            if (subjectId.equalsIgnoreCase("ALL")) {
                $composer.c0(1818411708);
                $composer.q(false);
            } else {
                $composer.c0(1818498726);
                StudyProfile p2 = QuizPrefsStore.loadLearnerProfile();
                // The key is the whole subjectId uppercased, so a comma list forms a single key. A
                // missing profile, a missing entry or a count of 0 or less gives no unit part; a
                // limit of 5 formats the unit string with 5.
                Integer num = p2 != null ? (Integer)p2.unitLimits.get(subjectId.toUpperCase(Locale.ROOT)) : null;
                int unitCount = num != null ? num.intValue() : 0;
                Integer num2 = Integer.valueOf(unitCount);
                if (unitCount <= 0) {
                    num2 = null;
                }
                if (num2 == null) {
                    $composer.c0(1818498725);
                } else {
                    $composer.c0(1818498726);
                    unitTag = q1.d_2.B(2131493590, new Object[]{num2}, $composer);
                }
                $composer.q(false);
                $composer.q(false);
            }
            // Join the non-null parts with a middle dot
            List list2 = g3.o_2.n0(g3.n_2.Y(new String[]{primaryTag, semesterLabel, subjectLabel, unitTag, difficultyLabel}));
            String subtitle = g3.o_2.v0(list2, " \u00b7 ", null, null, null, 62);
            $composer.q(false);
            return subtitle;
        }
        // With no scope, only the placeholder is returned, and the outer group is still closed.
        String placeholder = app.util.HashUtils.stringResource($composer, -2024568604, 2131493586, $composer, false);
        $composer.q(false);
        return placeholder;
    }
}
