package net;

import java.util.ArrayList;

class TaskList extends ArrayList<TaskEntry> {
    private TaskList() {
    }

    TaskList(EntityFilter2 filter) {
        this();
    }
}
