/*
 * Runs the start task once, then parses JSON through the shared Gson from GsonUtils and checks
 * which subclass each base type resolves to. Sale templates are chosen by their templateId string,
 * and an unknown id falls back to UnSupportedTemplate instead of failing. HD page elements and
 * chapters are chosen by a numeric type.
 */
package com.vallenix.android.zebraenglish.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vallenix.android.pedia.hd.CoursePackElement;
import com.vallenix.android.pedia.hd.PediaHDElement;
import com.vallenix.android.zebraenglish.episode.data.Chapter;
import com.vallenix.android.zebraenglish.episode.data.QuizChapter;
import com.vallenix.android.zebraenglish.sale.data.FooterTemplate;
import com.vallenix.android.zebraenglish.sale.data.LiveCardNewOneTemplate;
import com.vallenix.android.zebraenglish.sale.data.Template;
import com.vallenix.android.zebraenglish.sale.data.UnSupportedTemplate;
import com.vallenix.android.zebrascience.ScienceChapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.GsonUtils;

/**
 * The start task registers the app's deserializers in its Gson: a sale template, an HD page
 * element or a lesson chapter is then parsed into the class its templateId or type names.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonMapperStartUpTest {

    @Test
    public void templatesAndElementsParseToTheirClassesAfterTheTaskRuns() {
        // Must come before any fromJson call below; without it the requested base classes are not
        // mapped to their subclasses.
        new JsonMapperStartUp().create(RuntimeEnvironment.getApplication());

        Template live = GsonUtils.getGson().fromJson(
                "{\"templateId\":\"live_card_new_tpl_1\",\"id\":12,\"title\":\"Morning live\",\"leftIconRatio\":0.5}",
                Template.class);
        assertTrue(live instanceof LiveCardNewOneTemplate);
        // Fields beyond templateId reach the chosen subclass, so id 12 and the title come through.
        // leftIconRatio is sent as well but not checked.
        assertEquals(12, ((LiveCardNewOneTemplate) live).getId());
        assertEquals("Morning live", ((LiveCardNewOneTemplate) live).getTitle());

        Template footer = GsonUtils.getGson().fromJson("{\"templateId\":\"footer_tpl\"}", Template.class);
        assertTrue(footer instanceof FooterTemplate);
        assertEquals("footer_tpl", footer.getTemplateId());

        Template unknown = GsonUtils.getGson().fromJson("{\"templateId\":\"no_such_tpl\"}", Template.class);
        // An id that no mapping knows yields UnSupportedTemplate, not null or an exception.
        assertTrue(unknown instanceof UnSupportedTemplate);

        PediaHDElement element = GsonUtils.getGson().fromJson(
                "{\"type\":3,\"data\":{\"packId\":5,\"name\":\"Animals\"}}", PediaHDElement.class);
        // Type 3 picks CoursePackElement, and its nested data object is read too: the local key
        // ends with the packId 5 given there.
        assertTrue(element instanceof CoursePackElement);
        assertEquals("CoursePackElement@5", element.getLocalUniqueKey());

        Chapter report = GsonUtils.getGson().fromJson("{\"type\":100}", Chapter.class);
        assertTrue(report instanceof QuizChapter);
        // Chapter type 100 gives QuizChapter and 801 gives ScienceChapter, so one Chapter mapping
        // reaches classes from separate packages.
        Chapter science = GsonUtils.getGson().fromJson("{\"type\":801}", Chapter.class);
        assertTrue(science instanceof ScienceChapter);
    }
}
