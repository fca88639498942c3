/*
 * Converts a RichText into one RichTextData per block, pairing the block's joined text and the
 * styling applied by per-type processors with the group ranges that no processor handled.
 * parseRichText first numbers the contents of the first paragraph-mark group across all blocks.
 * For each block it then builds the text, merges each group's ranges and runs the processors in
 * map order, shifting every range by the text edits each processor reports in its offsetChanges
 * list. Finally it trims spans that overlap replacement spans. Processors are shared by all blocks
 * and calls, and a block that throws is reported and falls back to its plain text.
 */
package unnamed;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import com.vallenix.android.zebraenglish.errorreport.ErrorLevel;
import com.vallenix.android.zebraenglish.errorreport.ErrorType;
import com.vallenix.android.zebraenglish.errorreport.Scene;
import com.vallenix.android.zebraenglish.episode.data.Range;
import com.vallenix.android.zebraenglish.lesson.data.RichText;
import com.vallenix.android.zebraenglish.lesson.data.RichTextBlock;
import com.vallenix.android.zebraenglish.lesson.data.RichTextContent;
import com.vallenix.android.zebraenglish.lesson.data.RichTextData;
import com.vallenix.android.zebraenglish.lesson.data.RichTextRangeData;
import com.vallenix.android.zebraenglish.lesson.data.richText.RichTextEntity;
import com.vallenix.android.zebraenglish.lesson.data.richText.RichTextEnum;
import com.vallenix.android.zebraenglish.util.richText.RichTextParserTag;
import com.zebra.service.error.report.ErrorReportServiceApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RichTextParserImpl {
    /**
     * Processors run in this map's iteration order, so insertion order decides which styling is
     * applied first and whose text edits shift the ranges that later processors receive.
     */
    @NotNull
    public final LinkedHashMap<RichTextEnum, RichTextProcessor> processors;

    public RichTextParserImpl(@NotNull LinkedHashMap<RichTextEnum, RichTextProcessor> customProcessorList) {
        Intrinsics.checkNotNullParameter(customProcessorList, "customProcessorList");
        Pair[] pairs = new Pair[7];
        pairs[0] = new Pair<>(RichTextEnum.ITALIC, RichTextProcessors.boldItalicStyle);
        pairs[1] = new Pair<>(RichTextEnum.FOREGROUND_HIGHLIGHT, RichTextProcessors.foregroundColorStyle);
        pairs[2] = new Pair<>(RichTextEnum.PARAGRAPH_INDENT, RichTextProcessors.indentStyle);
        pairs[3] = new Pair<>(RichTextEnum.BACKGROUND_HIGHLIGHT, RichTextProcessors.backgroundColorStyle);
        pairs[4] = new Pair<>(RichTextEnum.EMPTY_LINE, RichTextProcessors.noOpStyle);
        pairs[5] = new Pair<>(RichTextEnum.PARAGRAPH_INDENT_AND_MARK, RichTextProcessors.markStyle);
        pairs[6] = new Pair<>(RichTextEnum.BOLD, RichTextProcessors.boldStyle);
        LinkedHashMap<RichTextEnum, RichTextProcessor> defaultProcessors = new LinkedHashMap<>(MapsKt.mapCapacity(7));
        MapsKt.toMap(pairs, defaultProcessors);
        processors = defaultProcessors;
        // A custom entry for a default key replaces its processor but keeps the default position,
        // as LinkedHashMap does on re-insertion; new keys run after all seven defaults.
        kotlin.jvm.internal.TypeIntrinsics.asMutableMap(processors).putAll(customProcessorList);
    }

    /**
     * Both log helpers build a new tagged logger on each call, using the parser tag.
     */
    public final void logInfo(String message) {
        new Logger.Tagged("RichTextParserImpl", Logger.tag(RichTextParserTag.RichTextParser.getTag())).info(message);
    }

    public final void logError(String message, Throwable throwable) {
        // Without a throwable only the message is logged.
        if (throwable == null) {
            new Logger.Tagged("RichTextParserImpl", Logger.tag(RichTextParserTag.RichTextParser.getTag())).error(message);
        } else {
            new Logger.Tagged("RichTextParserImpl", Logger.tag(RichTextParserTag.RichTextParser.getTag()))
                    .error(throwable, message);
        }
    }

    @NotNull
    public List<RichTextData> parseRichText(@Nullable RichText richText) {
        // Stays -1 when no paragraph-mark group exists, so only a content listing group id -1
        // would be numbered.
        long markGroupId = -1;
        if (richText != null) {
            // The group map is shared by all blocks; it maps each group id to an entity whose
            // control type names a style.
            Map<Long, RichTextEntity> groupMap = richText.getGroupMap();
            if (groupMap != null) {
                LinkedHashMap markGroups = new LinkedHashMap();
                for (Entry entry : groupMap.entrySet()) {
                    RichTextEntity richTextEntity = (RichTextEntity) entry.getValue();
                    // A null entity compares as null against the description and is skipped.
                    if (Intrinsics.areEqual(richTextEntity != null ? richTextEntity.getControlType() : null, RichTextEnum.PARAGRAPH_INDENT_AND_MARK.getDesc())) {
                        markGroups.put(entry.getKey(), entry.getValue());
                    }
                }
                Set keySet = markGroups.keySet();
                if (keySet != null) {
                    // Only the first mark group in the group map's iteration order is numbered;
                    // further mark groups get no index.
                    Long firstMarkGroupId = (Long) CollectionsKt.firstOrNull(keySet);
                    if (firstMarkGroupId != null) {
                        markGroupId = firstMarkGroupId.longValue();
                    }
                }
            }
        }
        // Number the contents that belong to the paragraph mark group, across all blocks.
        if (richText != null) {
            Iterable<RichTextBlock> blocks = richText.getBlocks();
            if (blocks != null) {
                // The counter runs across blocks: two marked contents in the first block and one
                // in the second get 0, 1 and 2. This writes into the input contents before any
                // block is parsed.
                int markIndex = 0;
                for (RichTextBlock richTextBlock : blocks) {
                    if (richTextBlock != null) {
                        Iterable contents = richTextBlock.getContents();
                        if (contents != null) {
                            Iterator iterator = contents.iterator();
                            while (iterator.hasNext()) {
                                RichTextContent richTextContent = (RichTextContent) iterator.next();
                                List<Long> groupIds;
                                // A content counts as marked if its group ids include the mark
                                // group; null contents or null id lists are skipped.
                                boolean isMarked = richTextContent != null
                                        && (groupIds = richTextContent.getGroupIds()) != null
                                        && groupIds.contains(Long.valueOf(markGroupId));
                                if (isMarked) {
                                    richTextContent.setMarkIndex(markIndex);
                                    markIndex++;
                                }
                            }
                        }
                    }
                }
            }
        }
        logInfo("start parse");
        // Returned when there is no rich text or no block list.
        List list = EmptyList.INSTANCE;
        if (richText != null) {
            Iterable<RichTextBlock> blocks = richText.getBlocks();
            if (blocks != null) {
                // Sized from the block count when it is known, 10 otherwise.
                List resultList = new ArrayList(CollectionsKt.collectionSizeOrDefault(blocks, 10));
                for (RichTextBlock richTextBlock : blocks) {
                    Map<Long, RichTextEntity> groupMap = richText.getGroupMap();
                    RichTextData richTextData;
                    try {
                        // A null block or one with no contents yields empty text and no ranges,
                        // keeping one result per block.
                        if ((richTextBlock != null ? richTextBlock.getContents() : null) == null || richTextBlock.getContents().isEmpty()) {
                            logError("invalid data, cancel parse this block", (Throwable) null);
                            richTextData = new RichTextData(new SpannableString(""), EmptyList.INSTANCE);
                        } else {
                            // Keyed by group id in first-seen order; this is the order in which
                            // ranges of one type are later handed to processors.
                            LinkedHashMap rangeDataById = new LinkedHashMap();
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                            Iterable<RichTextContent> contents = richTextBlock.getContents();
                            if (contents != null) {
                                for (RichTextContent richTextContent : contents) {
                                    // Contents with null text add nothing, and their group ids are
                                    // not recorded.
                                    if ((richTextContent != null ? richTextContent.getText() : null) == null) {
                                        logError("parse error，content is null", (Throwable) null);
                                    } else {
                                        // Offsets are into the block's joined text: "Hi " then
                                        // "there" give 0..3 and 3..8.
                                        int start = spannableStringBuilder.length();
                                        spannableStringBuilder.append(richTextContent.getText());
                                        int end = spannableStringBuilder.length();
                                        List<Long> groupIds = richTextContent.getGroupIds();
                                        if (groupIds != null) {
                                            for (Long groupId : groupIds) {
                                                long id = groupId.longValue();
                                                // Every group id of a content gets the same start
                                                // and end, so one content can open or extend several
                                                // ranges.
                                                RichTextEntity richTextEntity = groupMap != null ? groupMap.get(Long.valueOf(id)) : null;
                                                if (richTextEntity == null) {
                                                    // Group ids missing from the map are dropped, so
                                                    // they never reach any processor.
                                                    logError("richTextEntity is null, discard this id", (Throwable) null);
                                                } else if (!rangeDataById.containsKey(Long.valueOf(id))) {
                                                    rangeDataById.put(Long.valueOf(id), new RichTextRangeData(new Range(start, end), richTextEntity));
                                                } else {
                                                    RichTextRangeData existingRange = (RichTextRangeData) rangeDataById.get(Long.valueOf(id));
                                                    if (existingRange != null) {
                                                        // Contents of one group that touch are merged, e.g.
                                                        // 0..3 and 3..8 become 0..8. A gap instead replaces
                                                        // the earlier range, which is lost.
                                                        if (start == existingRange.getRange().getEnd()) {
                                                            rangeDataById.put(Long.valueOf(id), new RichTextRangeData(new Range(existingRange.getRange().getStart(), end), richTextEntity));
                                                        } else {
                                                            logError("same id not continuous, id:" + id, (Throwable) null);
                                                            rangeDataById.put(Long.valueOf(id), new RichTextRangeData(new Range(start, end), richTextEntity));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Ranges are split by whether a processor exists for their control
                            // type; only handled ones are processed, but both sets are shifted by
                            // text edits.
                            LinkedHashMap unhandledRanges = new LinkedHashMap();
                            LinkedHashMap handledRanges = new LinkedHashMap();
                            for (Entry entry : (Set<Entry>) rangeDataById.entrySet()) {
                                long id = ((Number) entry.getKey()).longValue();
                                RichTextRangeData rangeData = (RichTextRangeData) entry.getValue();
                                RichTextEnum.Companion companion = RichTextEnum.Companion;
                                String controlType = rangeData.getEntity().getControlType();
                                // A null control type is looked up as an empty description.
                                if (controlType == null) {
                                    controlType = "";
                                }
                                // The enum found for the description must be a processor key for
                                // the range to count as handled.
                                if (this.processors.containsKey(companion.findByDesc(controlType))) {
                                    handledRanges.put(Long.valueOf(id), rangeData);
                                } else {
                                    unhandledRanges.put(Long.valueOf(id), rangeData);
                                }
                            }
                            Iterator<Entry<RichTextEnum, RichTextProcessor>> processorIterator = processors.entrySet().iterator();
                            while (processorIterator.hasNext()) {
                                Entry<RichTextEnum, RichTextProcessor> processorEntry = processorIterator.next();
                                RichTextEnum richTextEnum = processorEntry.getKey();
                                RichTextProcessor richTextProcessor = processorEntry.getValue();
                                // Ranges are matched to this processor by comparing the control
                                // type string with the enum's description.
                                Iterable<RichTextRangeData> values = handledRanges.values();
                                Collection matchedRanges = new ArrayList();
                                for (Object value : values) {
                                    // This match compares strings directly, so a handled range is
                                    // processed only if its control type equals this enum's
                                    // description exactly.
                                    if (Intrinsics.areEqual(((RichTextRangeData) value).getEntity().getControlType(), richTextEnum.getDesc())) {
                                        matchedRanges.add(value);
                                    }
                                }
                                // The k-th range of this type, in first-seen order, is handed to
                                // the processor together with the k-th content of the block that
                                // carries a group of this type.
                                int index = 0;
                                for (Object matched : (List) matchedRanges) {
                                    int nextIndex = index + 1;
                                    // The index turns negative only on int overflow, which throws.
                                    if (index < 0) {
                                        CollectionUtils3.throwIndexOverflow();
                                        throw null;
                                    }
                                    RichTextRangeData rangeData = (RichTextRangeData) matched;
                                    // The processor object is reused for every range and block, so
                                    // its recorded edits are cleared first and only this call's
                                    // edits are applied below.
                                    richTextProcessor.offsetChanges.clear();
                                    Iterable<RichTextContent> blockContents = richTextBlock.getContents();
                                    RichTextContent matchedContent;
                                    if (blockContents != null) {
                                        // The n-th content of this block carrying a group of the processor's type.
                                        ArrayList matchingContents = new ArrayList();
                                        // The scan restarts from the block's first content for
                                        // every range, so the work grows with ranges times
                                        // contents.
                                        for (RichTextContent candidate : blockContents) {
                                            Long matchedGroupId = null;
                                            List<Long> candidateGroupIds;
                                            if (candidate != null && (candidateGroupIds = candidate.getGroupIds()) != null) {
                                                for (Long candidateGroupId : candidateGroupIds) {
                                                    long candidateId = candidateGroupId.longValue();
                                                    RichTextEntity entity;
                                                    String controlType;
                                                    // A content qualifies if any of its group ids maps
                                                    // to an entity of this type; the first such id
                                                    // settles it.
                                                    if (groupMap != null && (entity = groupMap.get(Long.valueOf(candidateId))) != null) {
                                                        controlType = entity.getControlType();
                                                    } else {
                                                        controlType = null;
                                                    }
                                                    if (Intrinsics.areEqual(controlType, richTextEnum.getDesc())) {
                                                        matchedGroupId = candidateGroupId;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (matchedGroupId != null) {
                                                // Contents are collected whole, not per group, so a
                                                // content carrying two groups of the same type is
                                                // counted once.
                                                matchingContents.add(candidate);
                                            }
                                        }
                                        // Null when there are no more such contents than the
                                        // index, in which case nothing is processed and an error
                                        // is logged.
                                        matchedContent = (RichTextContent) CollectionsKt.getOrNull(matchingContents, index);
                                    } else {
                                        matchedContent = null;
                                    }
                                    // A processor returning null is logged like a missing content;
                                    // the offset shift below still applies whatever edits it
                                    // recorded.
                                    if (matchedContent == null || richTextProcessor.process(matchedContent, spannableStringBuilder, rangeData) == null) {
                                        logError("parse rich text with exception: content = null des= " + richTextEnum.getDesc(), (Throwable) null);
                                    }
                                    // Shift all ranges by the text changes the processor made.
                                    for (Pair offsetChange : richTextProcessor.offsetChanges) {
                                        for (Entry rangeEntry : (Set<Entry>) handledRanges.entrySet()) {
                                            Range range = ((RichTextRangeData) rangeEntry.getValue()).getRange();
                                            if (range.getStart() > ((Number) offsetChange.getFirst()).intValue()) {
                                                range.setStart(range.getStart() + ((Number) offsetChange.getSecond()).intValue());
                                            }
                                            // The >= test means a range ending exactly at the edit
                                            // position grows, so text inserted at a range's end
                                            // joins that range.
                                            if (range.getEnd() >= ((Number) offsetChange.getFirst()).intValue()) {
                                                range.setEnd(range.getEnd() + ((Number) offsetChange.getSecond()).intValue());
                                            }
                                        }
                                        // Unhandled ranges are shifted the same way, so the ranges
                                        // returned to the caller match the edited text.
                                        for (Entry rangeEntry : (Set<Entry>) unhandledRanges.entrySet()) {
                                            Range range = ((RichTextRangeData) rangeEntry.getValue()).getRange();
                                            if (range.getStart() > ((Number) offsetChange.getFirst()).intValue()) {
                                                range.setStart(range.getStart() + ((Number) offsetChange.getSecond()).intValue());
                                            }
                                            if (range.getEnd() >= ((Number) offsetChange.getFirst()).intValue()) {
                                                range.setEnd(range.getEnd() + ((Number) offsetChange.getSecond()).intValue());
                                            }
                                        }
                                    }
                                    index = nextIndex;
                                }
                            }
                            // Spans are collected once, but their positions are re-read from the
                            // builder, so a span already trimmed against one replacement span is
                            // seen at its new position by the next.
                            Object[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), MetricAffectingSpan.class);
                            Intrinsics.checkNotNullExpressionValue(spans, "metricAffectingSpans");
                            Collection replacementSpans = new ArrayList();
                            for (Object span : spans) {
                                // ReplacementSpan extends MetricAffectingSpan in Android, so
                                // replacement spans are found within this set.
                                if (((MetricAffectingSpan) span) instanceof ReplacementSpan) {
                                    replacementSpans.add(span);
                                }
                            }
                            // Cut other spans that only partly cover a replacement span down to the parts outside it.
                            Iterator replacementIterator = ((List) replacementSpans).iterator();
                            while (replacementIterator.hasNext()) {
                                Object replacementSpan = replacementIterator.next();
                                int spanStart = spannableStringBuilder.getSpanStart(replacementSpan);
                                int spanEnd = spannableStringBuilder.getSpanEnd(replacementSpan);
                                Collection otherSpans = new ArrayList();
                                for (Object span : spans) {
                                    MetricAffectingSpan metricAffectingSpan = (MetricAffectingSpan) span;
                                    // The compared spans are all non-replacement spans plus
                                    // StyledReplacementSpan ones; other replacement spans are
                                    // never trimmed.
                                    boolean include = !(metricAffectingSpan instanceof ReplacementSpan) || (metricAffectingSpan instanceof StyledReplacementSpan);
                                    if (include) {
                                        otherSpans.add(span);
                                    }
                                }
                                Iterator otherIterator = ((List) otherSpans).iterator();
                                while (otherIterator.hasNext()) {
                                    Object otherSpan = otherIterator.next();
                                    int otherStart = spannableStringBuilder.getSpanStart(otherSpan);
                                    int otherEnd = spannableStringBuilder.getSpanEnd(otherSpan);
                                    // Only spans that overlap the replacement span and either
                                    // start after it starts or end before it ends are trimmed.
                                    // With a replacement at 4..8, 2..6 keeps 2..4, 6..10 keeps
                                    // 8..10 and 5..7 is removed, while 2..10 and 4..8 are left
                                    // alone.
                                    if (otherStart < spanEnd && otherEnd > spanStart && (otherStart > spanStart || otherEnd < spanEnd)) {
                                        spannableStringBuilder.removeSpan(otherSpan);
                                        if (otherStart < spanStart) {
                                            // The part inside the replacement span is dropped,
                                            // and a span reaching past both ends is reset as two
                                            // pieces.
                                            spannableStringBuilder.setSpan(otherSpan, otherStart, spanStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        }
                                        if (otherEnd > spanEnd) {
                                            // Reset pieces get SPAN_INCLUSIVE_EXCLUSIVE whatever
                                            // flags the span had before.
                                            spannableStringBuilder.setSpan(otherSpan, spanEnd, otherEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        }
                                    }
                                }
                            }
                            logInfo("parse rich text finish");
                            // Each unhandled range is logged with its control type and then
                            // returned, already shifted, in the block's result.
                            for (Entry entry : (Set<Entry>) unhandledRanges.entrySet()) {
                                StringBuilder message = new StringBuilder().append("invalidRichTextData:");
                                String controlType = ((RichTextRangeData) entry.getValue()).getEntity().getControlType();
                                if (controlType == null) {
                                    controlType = "";
                                }
                                message.append(controlType);
                                logInfo(message.toString());
                            }
                            // The builder itself becomes the block text, so spans and processor
                            // edits are kept.
                            richTextData = new RichTextData(spannableStringBuilder, CollectionsKt.toList(unhandledRanges.values()));
                        }
                    } catch (Throwable th) {
                        Throwable cause = th;
                        if (cause != null) {
                            ErrorReportServiceApi.INSTANCE.getErrorReporter().report(Scene.RichTextParser, ErrorType.InvalidServerData, ErrorLevel.LEVEL_0, new Pair[]{new Pair("reason", cause.getMessage())});
                            logError("parse rich text with exception:", cause);
                            StringBuilder sb = new StringBuilder("");
                            if (richTextBlock != null) {
                                Iterable<RichTextContent> contents = richTextBlock.getContents();
                                if (contents != null) {
                                    for (RichTextContent richTextContent : contents) {
                                        String text = richTextContent != null ? richTextContent.getText() : null;
                                        if (text == null) {
                                            text = "";
                                        }
                                        sb.append(text);
                                    }
                                }
                            }
                            // The fallback text has no spans at all, even ones set before the
                            // failure, because a new SpannableString is built from the joined
                            // texts.
                            richTextData = new RichTextData(new SpannableString(sb), EmptyList.INSTANCE);
                        } else {
                            throw new KotlinNothingValueException();
                        }
                    }
                    // Every block, including null or failed ones, adds exactly one entry, so
                    // results line up with the block list.
                    resultList.add(richTextData);
                }
                // Returned here even when every block failed; the empty list is only for missing
                // input.
                return resultList;
            }
        }
        return list;
    }
}
