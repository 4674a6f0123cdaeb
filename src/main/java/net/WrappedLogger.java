/*
 * Adapts java.util.logging calls onto a Log4j logger. Levels are compared by identity: FINE maps
 * to debug, WARNING to warn, SEVERE to error and INFO to info, and any other level goes to trace.
 * A static flag, set true in the static initializer, chooses which path each overload takes. The
 * record and array overloads reduce to the two-argument form, while the one-parameter and
 * Throwable overloads pass their extra argument through to the delegate.
 */
package net;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class WrappedLogger extends Logger {

    /**
     * Receives every message, always through LoggerHelper rather than by direct calls.
     */
    private final org.apache.logging.log4j.Logger delegate;

    /**
     * Class-wide flag shared by all instances. The static block sets it true, and the Throwable
     * overload may invert it.
     */
    private static boolean enabled;

    public WrappedLogger(final org.apache.logging.log4j.Logger delegate) {
        // Uses the static loggerName set in the static block, and no resource bundle.
        super(loggerName, null);

        this.delegate = delegate;
    }

    @Override
    public void log(final LogRecord record) {
        // Only the record's level and message are forwarded. Its parameters and any thrown
        // exception are not passed on.
        this.log(LogRecordAccess.getLevel(record),
                LogRecordAccess.getMessage(record));
    }

    @Override
    public void log(Level level, final String msg) {
        // Holds isDisabled(). With the class flag true, as it is after static initialization, this
        // is false and the full level chain below runs.
        final boolean enabled = WrappedLogger.isDisabled();
        Level LEVEL = Level.FINE;
        // Example with the flag true and level WARNING: the level is not FINE, so LEVEL becomes
        // WARNING, warn is called, and the method returns.
        if (!enabled) {
            if (level == LEVEL) {
                LoggerHelper.debug(this.delegate, msg);
                if (!enabled) return;
            }
            LEVEL = Level.WARNING;
        }
        if (!enabled) {
            if (level == LEVEL) {
                LoggerHelper.warn(this.delegate, msg);
                if (!enabled) return;
            }
            LEVEL = Level.SEVERE;
        }
        if (!enabled) {
            if (level == LEVEL) {
                LoggerHelper.error(this.delegate, msg);
                if (!enabled) return;
            }
            LEVEL = Level.INFO;
        }
        // With the flag false, the three checks above are skipped and LEVEL is still FINE here.
        // FINE is then logged at info and also at trace, and every other level only at trace.
        if (level == LEVEL) {
            LoggerHelper.info(this.delegate, msg);
            if (!enabled) return;
        }
        LoggerHelper.trace(this.delegate, msg);
    }

    @Override
    public void log(Level level, final String msg, final Object param1) {
        final boolean enabled = WrappedLogger.isDisabled();
        Level LEVEL = Level.FINE;
        // Same level mapping as the two-argument overload, with param1 wrapped in a one-element
        // array for each delegate call.
        if (!enabled) {
            if (level == LEVEL) {
                LoggerHelper.debug(this.delegate, msg, new Object[]{param1});
                if (!enabled) return;

                Logger2.setTag("eEWkic");
            }
            LEVEL = Level.WARNING;
        }
        if (!enabled) {
            if (level == LEVEL) {
                LoggerHelper.warn(this.delegate, msg, new Object[]{param1});
                if (!enabled) return;
            }
            LEVEL = Level.SEVERE;
        }
        if (!enabled) {
            if (level == LEVEL) {
                LoggerHelper.error(this.delegate, msg, new Object[]{param1});
                if (!enabled) return;
            }
            LEVEL = Level.INFO;
        }
        if (level == LEVEL) {
            LoggerHelper.info(this.delegate, msg, new Object[]{param1});
            if (!enabled) return;
        }
        LoggerHelper.trace(this.delegate, msg, new Object[]{param1});
    }

    @Override
    public void log(final Level level, final String msg, final Object[] params) {
        // Formats params into msg first, then logs through the two-argument overload, so the same
        // level mapping applies.
        this.log(level, LogMessageFormatter.formatMessage(msg, params));
    }

    @Override
    public void log(final Level level, final String msg, final Throwable thrown) {
        // Unlike the other overloads, this reads isEnabled() directly. With the flag true the full
        // chain runs, and each match leaves the labeled block through break.
        boolean enabled = WrappedLogger.isEnabled();
        Level LEVEL = Level.FINE;
        logging:
        {
            if (enabled) {
                if (level == LEVEL) {
                    LoggerHelper.debug(delegate, msg, thrown);
                    if (enabled) break logging;
                }
                LEVEL = Level.WARNING;
            }
            if (enabled) {
                if (level == LEVEL) {
                    LoggerHelper.warn(delegate, msg, thrown);
                    if (enabled) break logging;
                }
                LEVEL = Level.SEVERE;
            }
            if (enabled) {
                if (level == LEVEL) {
                    LoggerHelper.error(delegate, msg, thrown);
                    if (enabled) break logging;
                }
                LEVEL = Level.INFO;
            }
            // With the flag false the checks above are skipped. FINE is then logged at both info
            // and trace, and any other level only at trace.
            if (level == LEVEL) {
                LoggerHelper.info(delegate, msg, thrown);
                if (!enabled)
                    LoggerHelper.trace(delegate, msg, thrown);

            } else LoggerHelper.trace(delegate, msg, thrown);
        }

        // When Logger2's tag is null, the class flag is set to the inverse of the value read on
        // entry, so later calls take the other path.
        if (Logger2.getTag() == null) WrappedLogger.setEnabled(!enabled);
    }

    public static void setEnabled(boolean enabled) {
        WrappedLogger.enabled = enabled;
    }

    public static boolean isEnabled() {
        return WrappedLogger.enabled;
    }

    public static boolean isDisabled() {
        if (!WrappedLogger.isEnabled()) {
            return true;
        }
        return false;
    }

    /**
     * Name given to the java.util.logging base logger. It is assigned once in the static block
     * below.
     */
    private static final String loggerName;

    static {
        // Sets the flag before any instance can exist, so every overload starts out on its full
        // level chain.
        if (!WrappedLogger.isEnabled()) WrappedLogger.setEnabled(true);

        final char[] chars = "".toCharArray();
        int index = 0;
        // XOR-decodes the logger name in place; the first character is always processed
        do {
            final int mask;
            switch (index % 7) {
                case 0:
                    mask = 111;
                    break;
                case 1:
                    mask = 124;
                    break;
                case 2:
                    mask = 44;
                    break;
                case 3:
                    mask = 65;
                    break;
                case 4:
                    mask = 52;
                    break;
                case 5:
                    mask = 13;
                    break;
                default:
                    mask = 98;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (72 ^ mask));
            index++;
        } while (index < chars.length);
        loggerName = new String(chars).intern();
    }

}
