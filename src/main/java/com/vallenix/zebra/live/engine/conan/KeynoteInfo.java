/*
 * Holds a keynote's id with its ordered sections and page groups, and converts them to and from
 * UserDatasProto.KeynoteInfoProto under the KeynoteInfoProto code (30008). Each Section and
 * PageGroup converts itself, and this class only loops over the lists. currentPage is local state:
 * it is never written by toProto, read by fromProto or shown in toString.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class KeynoteInfo implements IUserData {

    public int id;
    /**
     * Both lists start empty and non-null, so toProto works on a new instance without any setup.
     */
    public List<Section> sections = new ArrayList<>();
    public List<PageGroup> pageGroups = new ArrayList<>();

    //内部设计
    private Page currentPage;

    public KeynoteInfo() {
    }

    @Override
    public int getType() {
        return ConanUserDataType.KeynoteInfoProto;
    }

    @Override
    public int serialize(OutputStream output) throws IOException {
        UserDatasProto.KeynoteInfoProto proto = toProto();
        proto.writeTo(output);
        return proto.getSerializedSize();
    }

    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            UserDatasProto.KeynoteInfoProto proto = UserDatasProto.KeynoteInfoProto.parseFrom(input);
            return fromProto(proto);
        }catch (InvalidProtocolBufferException e){
            // A malformed message yields null; partly filled lists are not possible because
            // fromProto runs only after parsing succeeds.
            return null;
        }
    }

    public UserDatasProto.KeynoteInfoProto toProto() {
        UserDatasProto.KeynoteInfoProto.Builder b = UserDatasProto.KeynoteInfoProto.newBuilder();
        b.setId(id);
        // List order is kept in the repeated section field, and page groups follow below in the
        // same way.
        for (Section l : sections){
            b.addSection(l.toProto());
        }

        for (PageGroup l : pageGroups){
            b.addPageGroup(l.toProto());
        }
        return b.build();
    }

    public IUserData fromProto(UserDatasProto.KeynoteInfoProto proto) {
        id = proto.getId();
        // fromProto appends without clearing first: parsing a proto with 2 page groups into an
        // instance that already holds 2 leaves 4. Page groups are read before sections, but the
        // two lists are independent, so the order has no effect.
        for (UserDatasProto.PageGroupProto l : proto.getPageGroupList()){
            PageGroup pageGroup = new PageGroup();
            pageGroup.fromProto(l);
            pageGroups.add(pageGroup);
        }
        for (UserDatasProto.SectionProto l : proto.getSectionList()){
            Section section = new Section();
            section.fromProto(l);
            sections.add(section);
        }
        return this;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<Section> getSections() {
        return sections;
    }

    public void setSections(List<Section> sections) {
        // Stores the given list reference as-is, so a later change to the caller's list shows up
        // here.
        this.sections = sections;
    }

    public List<PageGroup> getPageGroups() {
        return pageGroups;
    }

    public void setPageGroups(List<PageGroup> pageGroups) {
        this.pageGroups = pageGroups;
    }

    /**
     * currentPage is not carried by the proto, so it stays null after parse unless a caller sets
     * it.
     */
    public Page getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Page currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public String toString() {
        return "KeynoteInfo{" +
                "id=" + id +
                ", sections=" + sections +
                ", pageGroups=" + pageGroups +
                '}';
    }
}
