/*
 * Registers custom Gson deserializers with GsonUtils for a fixed set of model types: lesson and
 * episode data, several websocket downstream message bases, templates, encyclopedia elements, rich
 * text and both boolean forms. Parsing done through GsonUtils after this task can then use these
 * deserializers. The startup framework may run the task on a worker thread, and only after the two
 * tasks named in dependenciesByName have finished. The task yields no value for its dependents.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.vallenix.android.chinese.poetry.recitepage.data.BaseChinesePoetryReciteDownstreamMessage;
import com.vallenix.android.livecast.websocket.data.Stat;
import com.vallenix.android.pedia.hd.PediaHDElement;
import com.vallenix.android.zebraenglish.episode.data.Chapter;
import com.vallenix.android.zebraenglish.episode.data.QuestionContent;
import com.vallenix.android.zebraenglish.lesson.data.Mission;
import com.vallenix.android.zebraenglish.lesson.data.richText.RichTextEntity;
import com.vallenix.android.zebraenglish.record.websocket.data.BaseDownstreamMessage;
import com.vallenix.android.zebraenglish.sale.data.Template;
import com.vallenix.android.zebraenglish.util.BooleanDeserializer;
import com.vallenix.android.zebramusic.record.BaseMusicDownstreamMessage;
import com.rousetime.android_startup.AndroidStartup;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CollectionUtils3;
import unnamed.GsonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class JsonMapperStartUp extends AndroidStartup<Object> {

    @Override
    public boolean callCreateOnMainThread() {
        // False lets the startup framework call create on a worker thread instead of blocking the
        // main thread.
        return false;
    }

    @Override
    @Nullable
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each type appears exactly once in this sequence, so no registration in this method
        // replaces another.
        GsonUtils.registerTypeAdapter(Mission.class, new Mission.Deserializer());
        GsonUtils.registerTypeAdapter(Chapter.class, new Chapter.Deserializer());
        GsonUtils.registerTypeAdapter(QuestionContent.class, new QuestionContent.Deserializer());
        GsonUtils.registerTypeAdapter(Stat.class, new Stat.Deserializer());
        GsonUtils.registerTypeAdapter(BaseDownstreamMessage.class, new BaseDownstreamMessage.Deserializer());
        GsonUtils.registerTypeAdapter(BaseChinesePoetryReciteDownstreamMessage.class, new BaseChinesePoetryReciteDownstreamMessage.Deserializer());
        GsonUtils.registerTypeAdapter(BaseMusicDownstreamMessage.class, new BaseMusicDownstreamMessage.Deserializer());
        // Binds the primitive boolean type, then the boxed Boolean class, so fields declared as
        // either are covered.
        GsonUtils.registerTypeAdapter(Boolean.TYPE, new BooleanDeserializer());
        GsonUtils.registerTypeAdapter(Boolean.class, new BooleanDeserializer());
        GsonUtils.registerTypeAdapter(Template.class, new Template.Deserializer());
        GsonUtils.registerTypeAdapter(PediaHDElement.class, new PediaHDElement.Deserializer());
        GsonUtils.registerTypeAdapter(RichTextEntity.class, new RichTextEntity.RichTextDeserializer());
        // Nothing is handed on to dependent tasks, so the result is null.
        return null;
    }

    @Override
    @Nullable
    public List<String> dependenciesByName() {
        // The framework matches these strings against fully qualified startup class names, so
        // renaming or moving either class means updating these strings too.
        return CollectionUtils3.listOfElements("com.vallenix.android.zebraenglish.startup.anchor.PrivacyEndAnchorStartup",
                "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp");
    }
}
