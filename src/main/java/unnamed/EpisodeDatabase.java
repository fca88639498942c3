/*
 * Declares the tables of the episode_db database as static TableInfo2 fields, each with a name and
 * a version number, and registers them through initTables once all exist. Two private factories
 * build them: one goes through createCookieTableInfo, the other names PrefIdTable directly as the
 * table class. getTableInfos hands all fourteen to the provider, and getPrefIdTable looks a table
 * up by name cast to PrefIdTable.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EpisodeDatabase extends TableProvider implements DatabaseProvider {

    /**
     * Static fields are set in declaration order, so INSTANCE exists before any table field below
     * is assigned; table setup therefore waits for the static block.
     */
    @NotNull
    public static final EpisodeDatabase INSTANCE = new EpisodeDatabase();

    //剧集表
    public static final TableInfo2 episodeTable = createLeTableInfo("episode_lesson" , 2);

    /**
     * Version 1, while episode_lesson is at version 2; each version is passed through to its
     * TableInfo2 unchanged.
     */
    public static final TableInfo2 stagedEpisodeTable = createLeTableInfo("staged_episode_lesson" , 1);

    //报告表
    public static final TableInfo2 episodeReportTable = createIeTableInfo("episode_report" , 1);

    public static final TableInfo2 lineQuestionAnswerTable = createIeTableInfo("line_question_answer" , 1);

    public static final TableInfo2 choiceReplyAnswerTable = createIeTableInfo("choice_reply_question_answer" , 1);

    public static final TableInfo2 choiceSpellingTable = createIeTableInfo("choice_spelling_question_answer" , 1);

    //看图回答答案
    public static final TableInfo2 readPicAnswerTable = createIeTableInfo("read_pic_and_answer_question_answer" , 1);

    public static final TableInfo2 listenChoosePicTable = createIeTableInfo("listen_choose_pic" , 1);

    //听力看图答案
    public static final TableInfo2 listenChoosePicViewAnswerTable = createIeTableInfo("listen_choose_pic_view_answer" , 1);

    public static final TableInfo2 firstLetterTable = createIeTableInfo("first_letter_info" , 1);

    //阅读看图
    public static final TableInfo2 readTextChoosePicViewAnswerTable = createIeTableInfo("read_text_choose_pic_view_answer" , 1);

    public static final TableInfo2 listenChooseTextTable = createIeTableInfo("listen_choose_text" , 1);

    public static final TableInfo2 listenChoosePicWithVideoTable = createIeTableInfo("listen_choose_pic_with_video" , 1);

    /**
     * Like the other answer and report tables, built through createIeTableInfo at version 1.
     */
    public static final TableInfo2 chapterMissionStatusTable = createIeTableInfo("chapter_mission_status", 1);

    // Runs only after every table info above has been created
    static {
        INSTANCE.initTables();
    }

    @Override
    @NotNull
    public final TableInfo2[] getTableInfos() {
        // Builds a new array on each call holding all fourteen table fields; stagedEpisodeTable
        // sits last here although it is declared second.
        return new TableInfo2[]{
                episodeTable,
                episodeReportTable,
                lineQuestionAnswerTable,
                choiceReplyAnswerTable,
                choiceSpellingTable,
                readPicAnswerTable,
                listenChoosePicTable,
                listenChoosePicViewAnswerTable,
                firstLetterTable,
                readTextChoosePicViewAnswerTable,
                listenChooseTextTable,
                listenChoosePicWithVideoTable,
                chapterMissionStatusTable,
                stagedEpisodeTable,
        };
    }

    /**
     * getTable is given PrefIdTable.class as the expected type, which matches the tables built by
     * createIeTableInfo.
     */
    public PrefIdTable getPrefIdTable(String tableName) {
        return (PrefIdTable) getTable(tableName, PrefIdTable.class);
    }

    /** A key/value preference table (CookieEntity): EpisodeStore reads the episode table as one. */
    private static TableInfo2 createLeTableInfo(String name, int version) {
        // The table class for these tables is chosen inside createCookieTableInfo, not here.
        return createCookieTableInfo(name, version);
    }

    /** A table of records kept by id (PrefIdTable): EpisodeStore reads the report table as one. */
    private static TableInfo2 createIeTableInfo(String name, int version) {
        // The 0 is passed through to TableInfo2 as given, ahead of the name and version.
        return new TableInfo2(PrefIdTable.class, 0, name, version);
    }

    @Override
    @NotNull
    public final String getDatabaseName() {
        // Every table above belongs to this database name.
        return "episode_db";
    }
}
