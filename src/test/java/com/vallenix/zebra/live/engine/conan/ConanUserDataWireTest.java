/*
 * Round-trips conan user data models through their own serialize and parse. Each test fills a
 * model, writes it to a ByteArrayOutputStream, and parses a fresh instance of the same class from
 * those bytes. parse returns the base type, so each result is cast back before its fields are
 * checked. The cases cover a ban with two user entries, an unban result with no target, strokes
 * with ids, points, eraser points and color, and a page of strokes.
 */
package com.vallenix.zebra.live.engine.conan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

/**
 * The room's user data goes to the wire and back through the models' own serialize and parse.
 */
public class ConanUserDataWireTest {

    @Test
    public void banKeepsTargetAndOperator() throws Exception {
        Ban ban = new Ban();
        ban.targetUserEntry = new UserEntry(7, "kid");
        ban.opUserEntry = new UserEntry(3, "teacher");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // serialize returns how many bytes it wrote, and the next assert ties that count to the
        // stream's size.
        int size = ban.serialize(out);

        assertEquals(out.size(), size);
        // A new, empty Ban does the parsing and hands back the object it read.
        Ban read = (Ban) new Ban().parse(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(7, read.getTargetUserEntry().userId);
        assertEquals("kid", read.getTargetUserEntry().getNickname());
        assertEquals(3, read.getOpUserEntry().userId);
    }

    @Test
    public void unbanResultWithoutTargetReadsBackWithoutIt() throws Exception {
        UnbanResult result = new UnbanResult();
        result.result = 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // targetUserEntry is never set, so the read-back shows that an absent entry stays null and
        // is not filled with an empty one.
        result.serialize(out);

        UnbanResult read = (UnbanResult) new UnbanResult().parse(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(2, read.result);
        assertNull(read.targetUserEntry);
    }

    @Test
    public void strokeKeepsPointsIdsAndPayload() throws Exception {
        Stroke stroke = new Stroke();
        stroke.setStrokeType(1);
        stroke.setCurrentPageId(5);
        stroke.setUserId(9);
        stroke.setPenColor(0x11223344);
        // The id is outside the int range, so reading it back equal shows the wire keeps more than
        // 32 bits of it.
        stroke.setStrokeId(1234567890123L);
        stroke.setPenPoints(Arrays.asList(new Point(1f, 2f), new Point(3f, 4f)));
        stroke.setRelatedStrokeIds(Arrays.asList(11L, 12L));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        stroke.serialize(out);

        Stroke read = (Stroke) new Stroke().parse(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(5, read.getCurrentPageId());
        assertEquals(9, read.getUserId());
        assertEquals(1234567890123L, read.getStrokeId());
        assertEquals(Arrays.asList(11L, 12L), read.getRelatedStrokeIds());
        assertEquals(2, read.getPenPoints().size());
        // Index 1 is the second point, so its x of 3 also shows the points keep their order.
        assertEquals(3f, read.getPenPoints().get(1).getX(), 0f);
        // RGBA on the wire, ARGB for drawing.
        assertEquals(0x44112233, read.getColor());
    }

    @Test
    public void strokeKeepsEraserPointsApartFromPenPoints() throws Exception {
        Stroke stroke = new Stroke();
        stroke.setPenPoints(Arrays.asList(new Point(1f, 2f)));
        // Pen and eraser points go out as separate lists, and the read-back counts of 1 and 2 show
        // they are not merged.
        stroke.setEraserPoints(Arrays.asList(new Point(5f, 6f), new Point(7f, 8f)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        stroke.serialize(out);

        Stroke read = (Stroke) new Stroke().parse(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(1, read.getPenPoints().size());
        assertEquals(2, read.getEraserPoints().size());
        assertEquals(7f, read.getEraserPoints().get(1).getX(), 0f);
    }

    @Test
    public void strokeInfoKeepsItsPageId() throws Exception {
        StrokeInfo info = new StrokeInfo();
        info.pageId = 12;
        // One default Stroke is enough for the count check; its own fields are not looked at.
        info.strokes.add(new Stroke());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        info.serialize(out);

        StrokeInfo read = (StrokeInfo) new StrokeInfo().parse(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(12, read.pageId);
        assertEquals(1, read.strokes.size());
    }
}
