package net;

/**
 * The object that made a rewriter step (ChunkLoadTask, StatusTask) and that the step keeps as
 * its owner. The steps read nothing from it, and no code of the repository creates them.
 */
class TaskOwner {
}
