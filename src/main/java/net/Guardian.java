package net;

/**
 * The mob whose attack the client hears as a sound (entity status 21, see GuardianSound). No such
 * mob is made in the repo yet: its kind, model and behaviour are not there.
 */
public abstract class Guardian extends Entity4 {
    public Guardian(World world) {
        super(world);
    }
}
