package net;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Project {
    public static File directory;
    public static List<Project> projects;
    public static int index;
    public String fileName;
    public String title;
    public String author;
    public String notes;
    public static List<Page> pages;

    public void load(File file) throws IOException {
        this.fileName = FileUtils.getName(file);
        BufferedReader reader = new BufferedReader(new FileReader(FileUtils.getCanonical(file)));
        String line = BufferedReaderUtil.readLine(reader);

        while (line != null) {
            if (StringUtils2.startsWith(line, Project.decode(3975, 1971))) {
                this.title = normalize(Project.decode(4027, 27741), line);
            } else if (StringUtils2.startsWith(line, Project.decode(3978, -8577))) {
                this.author = normalize(Project.decode(4029, 26569), line);
            } else if (StringUtils2.startsWith(line, Project.decode(4089, 28260))) {
                this.notes = normalize(Project.decode(3984, 14310), line);
            }
            line = BufferedReaderUtil.readLine(reader);
        }

        BufferedReaderUtil.close(reader);
    }

    public void loadPages() throws IOException {
        if (this.fileName == null) {
            ListUtil2.clear(Project.pages);
            return;
        }

        File file = new File(Project.directory, this.fileName);
        BufferedReader reader = new BufferedReader(new FileReader(FileUtils.getCanonical(file)));
        ListUtil2.clear(Project.pages);

        // Set and cleared by the block markers but never read
        boolean m2 = false;
        String nextPart = "";

        String line = BufferedReaderUtil.readLine(reader);
        while (line != null) {
            if (StringUtils2.startsWith(line, Project.decode(4014, -26757))) {
                String curr = normalize(Project.decode(4023, 16713), line);
                ListUtil2.add(Project.pages, new Page(StringUtils2.toLowerCase(curr)));
                m2 = false;
            } else if (StringUtils2.contains(line, (CharSequence) Project.decode(3982, -6983))) {
                nextPart = normalize(Project.decode(3999, 25621), line);
            } else if (StringUtils2.contains(line, (CharSequence) Project.decode(4004, -30485))) {
                m2 = true;
            } else if (StringUtils2.contains(line, (CharSequence) Project.decode(3993, 31680))) {
                m2 = false;
            } else if (StringUtils2.contains(line, (CharSequence) "")) {
                if (ListUtil2.size(Project.pages) > 0) {
                    Instruction ins = Project.parseInstruction(nextPart, line);
                    ListUtil2.add(((Page) ListUtil2.get(Project.pages, ListUtil2.size(Project.pages) - 1)).instructions, ins);
                }
            }
            line = BufferedReaderUtil.readLine(reader);
        }

        BufferedReaderUtil.close(reader);

        for (int j = 0; j < ListUtil2.size(Project.pages); j++) {
            Page page = (Page) ListUtil2.get(Project.pages, j);
            System.out.println(Project.decode(3979, -23198) + page.name);

            for (int k = 0; k < ListUtil2.size(page.instructions); k++) {
                Instruction ins = (Instruction) ListUtil2.get(page.instructions, k);
                System.out.println(Project.decode(3968, -6100) + ins.target + Project.decode(3977, -1101) + ins.part
                        + Project.decode(3991, -3717) + ins.transform.name() + ""
                        + (ins.axis != null ? ins.axis.name() : Project.decode(3986, 950))
                        + (ins.waveform != null ? ins.waveform.name() : Project.decode(3990, 6534)));

                for (int n = 0; n < ListUtil2.size(ins.modifiers); n++) {
                    FloatModifier mod = (FloatModifier) ListUtil2.get(ins.modifiers, n);
                    System.out.println(Project.decode(4012, -9986) + mod.operation.name() + Project.decode(3991, -3717)
                            + (mod.name != null ? mod.name : Float.valueOf(mod.value)) + Project.decode(3991, -3717));
                }
            }
        }
    }

    public static void init() {
        Project.directory = new File(Client.getInstance().dataDir, Project.decode(4025, -24305));
        FileUtils.mkdirs(Project.directory);
        Project.index = 1;
        try {
            Project.loadProjects();
            if (Project.getCurrent() == null) {
                return;
            }
            Project.getCurrent().loadPages();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void loadProjects() throws IOException {
        File[] files = FileUtils.listFiles(Project.directory);
        ListUtil2.clear(Project.projects);
        ListUtil2.add(Project.projects, Project.createDefault());

        for (File file : files) {
            if (StringUtils2.endsWith(FileUtils.getName(file), Project.decode(3987, 27255))) {
                Project project = new Project();
                project.load(file);
                if (project.fileName != null && project.title != null) {
                    ListUtil2.add(Project.projects, project);
                }
            }
        }

        if (Project.index > ListUtil2.size(Project.projects) - 1) {
            Project.index = ListUtil2.size(Project.projects) - 1;
        }
    }

    public static Project createDefault() {
        Project project = new Project();
        project.fileName = null;
        project.title = Project.decode(3995, -7682);
        project.author = Project.decode(4031, 19622);
        project.notes = Project.decode(3980, -11988);
        return project;
    }

    public static String normalize(String prefix, String line) {
        String result = StringUtils2.replaceFirst(line, prefix, "");
        if (StringUtils2.contains(result, (CharSequence) "")) {
            result = StringUtils2.replaceAll(result, "", "");
        }
        if (StringUtils2.contains(result, (CharSequence) "")) {
            result = StringUtils2.replace(result, (CharSequence) "", (CharSequence) "");
        }
        return StringUtils2.trim(result);
    }

    public static Project getCurrent() {
        if (Project.index > ListUtil2.size(Project.projects) - 1) {
            Project.index = ListUtil2.size(Project.projects) - 1;
        }
        return (Project) ListUtil2.get(Project.projects, Project.index);
    }

    public static Instruction parseInstruction(String target, String line) {
        Instruction ins = new Instruction();
        ins.target = target;
        ins.part = "";
        ArrayList terms = new ArrayList<>();
        ListUtil2.add(terms, new Term());
        int termIndex = 0;
        String valueText = "";
        int state = 0;

        // Each space moves the parser on to the next section of the line
        for (int pos = 0; pos < StringUtils2.length(line); pos++) {
            char ch = StringUtils2.charAt(line, pos);
            if (state == 0) {
                if (ch == '@') {
                    state = 1;
                }
            } else if (state == 1) {
                if (ch == ':') {
                    state++;
                } else {
                    ins.part = ins.part + ch;
                }
            } else if (state == 2) {
                if (ch == ' ') {
                    state++;
                }
            } else if (state == 3) {
                if (ch == ' ') {
                    state++;
                } else {
                    Term term = (Term) ListUtil2.get(terms, termIndex);
                    term.operator = term.operator + ch;
                }
            } else if (state == 4) {
                if (ch == ' ') {
                    state++;
                } else if ((ch == '+' || ch == '-' || ch == '=' || ch == '*' || ch == '/')
                        && StringUtils2.charAt(line, pos + 1) == '=') {
                    // An operator followed by '=' starts a new term
                    ListUtil2.add(terms, new Term());
                    termIndex++;
                    ((Term) ListUtil2.get(terms, termIndex)).operator = ch + "";
                    pos++;
                } else {
                    Term term = (Term) ListUtil2.get(terms, termIndex);
                    term.value = term.value + ch;
                }
            } else if (state == 5) {
                if (ch == ' ') {
                    state++;
                } else {
                    valueText = valueText + (ch == '#' ? "" : Character.valueOf(ch));
                }
            }
        }
        StringUtils2.trim(target);

        for (int k = 0; k < ListUtil2.size(terms); k++) {
            Term term = (Term) ListUtil2.get(terms, k);
            term.value = StringUtils2.trim(term.value);
            if (StringUtils2.contains(term.value, (CharSequence) Project.decode(3973, -18223))) {
                ins.waveform = Waveform.COS;
                term.value = StringUtils2.replaceAll(term.value, Project.decode(4090, 20691), "");
                term.value = StringUtils2.trim(term.value);
            }
            if (StringUtils2.contains(term.value, (CharSequence) Project.decode(4018, -955))) {
                ins.waveform = Waveform.SIN;
                term.value = StringUtils2.replaceAll(term.value, Project.decode(3974, -17887), "");
                term.value = StringUtils2.trim(term.value);
            }
            if (StringUtils2.contains(term.value, (CharSequence) "")) {
                term.value = StringUtils2.replace(term.value, (CharSequence) "", (CharSequence) " ");
                term.value = StringUtils2.trim(term.value);
                term.name = term.value;
                term.value = "0";
                System.out.println(Project.decode(3985, 14632) + term.name);
            }
            term.operator = StringUtils2.trim(term.operator);
            System.out.println(Project.decode(4026, -20218) + term.value + Project.decode(3991, -3717) + term.operator + "");
            System.out.println(Project.decode(4094, 25163) + line);
            ListUtil2.add(ins.modifiers, FloatModifiers.withName(
                    new FloatModifier(OperationParser.parse(term.operator), Float.parseFloat(term.value)), term.name));
        }

        if (StringUtils2.contains(line, (CharSequence) Project.decode(3971, 11286))) {
            ins.transform = TransformType.ROT;
        } else if (StringUtils2.contains(line, (CharSequence) Project.decode(4009, 32097))) {
            ins.transform = TransformType.SCALE;
        } else if (StringUtils2.contains(line, (CharSequence) Project.decode(4001, -14661))) {
            ins.transform = TransformType.PREROT;
        }

        if (StringUtils2.contains(line, (CharSequence) Project.decode(3997, 32655))) {
            ins.axis = Axis.X;
        } else if (StringUtils2.contains(line, (CharSequence) Project.decode(4088, 14971))) {
            ins.axis = Axis.Y;
        } else if (StringUtils2.contains(line, (CharSequence) Project.decode(4006, -21782))) {
            ins.axis = Axis.Z;
        }

        ins.value = Float.parseFloat(valueText);
        return ins;
    }

    public static Page findPage(String name) {
        for (int i = 0; i < ListUtil2.size(Project.pages); i++) {
            if (StringUtils2.isEqual(((Page) ListUtil2.get(Project.pages, i)).name, name)) {
                return (Page) ListUtil2.get(Project.pages, i);
            }
        }
        return null;
    }

    public static void apply(PlayerModel model, String pageName, String animation) {
        Page page = Project.findPage(pageName);
        if (page == null) {
            return;
        }
        Animator.animate(Project.findPage(pageName), model.bipedHead, animation, Project.decode(3994, 27645));
        Animator.animate(Project.findPage(pageName), model.bipedBody, animation, Project.decode(3992, -29931));
        Animator.animate(Project.findPage(pageName), model.bipedRightArm, animation, Project.decode(4091, 22277));
        Animator.animate(Project.findPage(pageName), model.bipedLeftArm, animation, Project.decode(3983, 25247));
        Animator.animate(Project.findPage(pageName), model.bipedRightLeg, animation, Project.decode(3989, 31219));
        Animator.animate(Project.findPage(pageName), model.bipedLeftLeg, animation, Project.decode(3976, 9394));
        Animator.animate(Project.findPage(pageName), model.bipedHeadwear, animation, Project.decode(3996, 18515));
        Animator.animate(Project.findPage(pageName), model.jacket, animation, Project.decode(3988, 27355));
        Animator.animate(Project.findPage(pageName), model.rightSleeve, animation, Project.decode(4010, 2677));
        Animator.animate(Project.findPage(pageName), model.leftSleeve, animation, Project.decode(4003, -19033));
        Animator.animate(Project.findPage(pageName), model.leftLeg, animation, Project.decode(4095, -31990));
        page = Project.findPage(pageName);
        Animator.animate(page, model.rightLeg, animation, Project.decode(4030, 23136));
    }

    public void save() throws IOException {
        String indent = "";
        if (this.fileName == null) {
            this.fileName = Project.toFileName(this.title);
        }

        File file = new File(Project.directory, this.fileName + "");
        FileUtils.createNewFile(file);
        BufferedWriter writer = new BufferedWriter(new FileWriter(file));
        writer.write(Project.decode(4013, 17347) + this.title + Project.decode(4002, -24547));
        writer.write(Project.decode(4000, 19309) + this.author + Project.decode(4021, -13774));
        writer.write(Project.decode(4028, 5940) + this.notes + Project.decode(4021, -13774));
        writer.newLine();

        for (int i = 0; i < ListUtil2.size(Project.pages); i++) {
            Page page = (Page) ListUtil2.get(Project.pages, i);
            writer.write(Project.decode(4020, 1510) + page.name + Project.decode(4019, -7486));
            String lastTarget = null;

            for (int j = 0; j < ListUtil2.size(page.instructions); j++) {
                Instruction ins = (Instruction) ListUtil2.get(page.instructions, j);
                // Instructions without modifiers are not written
                if (ListUtil2.size(ins.modifiers) <= 0) {
                    continue;
                }

                if (lastTarget == null || !StringUtils2.isEqual(lastTarget, ins.target)) {
                    if (lastTarget != null) {
                        writer.write(indent + Project.decode(3970, 16009));
                    }
                    writer.write(indent + Project.decode(3969, 9578) + ins.target + Project.decode(4017, 16058));
                    lastTarget = ins.target;
                }

                String transform = ins.transform == TransformType.ROT ? Project.decode(4092, 29893)
                        : ins.transform == TransformType.SCALE ? Project.decode(4011, 25220)
                        : Project.decode(3972, 13099);
                String axis = ins.axis == Axis.X ? ""
                        : ins.axis == Axis.Y ? ""
                        : ins.axis == Axis.Z ? "" : "";
                writer.write(indent + indent + "" + ins.part + "" + transform + "" + axis + " ");

                for (int k = 0; k < ListUtil2.size(ins.modifiers); k++) {
                    FloatModifier mod = (FloatModifier) ListUtil2.get(ins.modifiers, k);
                    String operation = mod.operation == Operation.SET ? Project.decode(4005, -334)
                            : mod.operation == Operation.ADD ? Project.decode(4008, -14495)
                            : mod.operation == Operation.SUBSTRACT ? Project.decode(4007, -24163)
                            : mod.operation == Operation.MULTIPLY ? Project.decode(4093, -1849)
                            : mod.operation == Operation.DIVIDE ? Project.decode(4015, 2615)
                            : Project.decode(3981, 1515);
                    writer.write(operation);
                    // The waveform is written only after the first modifier
                    if (k == 0) {
                        String waveform = ins.waveform == Waveform.COS ? Project.decode(4090, 20691)
                                : ins.waveform == Waveform.SIN ? Project.decode(3974, -17887) : "";
                        writer.write(" " + waveform);
                    }
                    writer.write(mod.name == null ? "" + mod.value : "" + mod.name);
                }

                writer.write(Project.decode(4024, 6457) + ins.value);
                writer.newLine();
            }
            if (lastTarget != null) {
                writer.write(indent + Project.decode(4022, -13898));
            }
            writer.write(Project.decode(3998, 8359));
        }
        writer.close();
    }

    public static String toFileName(String title) {
        String name = StringUtils2.replace(
                StringUtils2.trim(StringUtils2.replaceChar(StringUtils2.toLowerCase(title), '.', ' ')),
                (CharSequence) " ", (CharSequence) "");
        return name + Project.decode(4016, -4565);
    }

    // Decrypts the string constant for the given id once and caches it
    private static String decode(int id, int seed) {
        int slot = (id ^ 0xfbb) & 0xffff;
        if (Project.decodedStrings[slot] == null) {
            char[] chars = Project.encodedStrings[slot].toCharArray();
            int base = switch (chars[0] & 0xff) {
                case 0 -> 217;
                case 1 -> 145;
                case 2 -> 136;
                case 3 -> 98;
                case 4 -> 84;
                case 5 -> 80;
                case 6 -> 234;
                case 7 -> 137;
                case 8 -> 65;
                case 9 -> 121;
                case 10 -> 110;
                case 11 -> 87;
                case 12 -> 188;
                case 13 -> 39;
                case 14 -> 163;
                case 15 -> 42;
                case 16 -> 203;
                case 17 -> 191;
                case 18 -> 152;
                case 19 -> 250;
                case 20 -> 107;
                case 21 -> 171;
                case 22 -> 177;
                case 23 -> 240;
                case 24 -> 176;
                case 25 -> 91;
                case 26 -> 246;
                case 27 -> 19;
                case 28 -> 148;
                case 29 -> 51;
                case 30 -> 150;
                case 31 -> 196;
                case 32 -> 29;
                case 33 -> 187;
                case 34 -> 92;
                case 35 -> 95;
                case 36 -> 15;
                case 37 -> 131;
                case 38 -> 3;
                case 39 -> 251;
                case 40 -> 119;
                case 41 -> 31;
                case 42 -> 69;
                case 43 -> 50;
                case 44 -> 245;
                case 45 -> 20;
                case 46 -> 155;
                case 47 -> 179;
                case 48 -> 175;
                case 49 -> 18;
                case 50 -> 44;
                case 51 -> 103;
                case 52 -> 255;
                case 53 -> 7;
                case 54 -> 181;
                case 55 -> 90;
                case 56 -> 54;
                case 57 -> 96;
                case 58 -> 55;
                case 59 -> 140;
                case 60 -> 74;
                case 61 -> 153;
                case 62 -> 115;
                case 63 -> 170;
                case 64 -> 233;
                case 65 -> 236;
                case 66 -> 156;
                case 67 -> 26;
                case 68 -> 185;
                case 69 -> 197;
                case 70 -> 147;
                case 71 -> 32;
                case 72 -> 79;
                case 73 -> 78;
                case 74 -> 23;
                case 75 -> 223;
                case 76 -> 157;
                case 77 -> 130;
                case 78 -> 198;
                case 79 -> 162;
                case 80 -> 213;
                case 81 -> 200;
                case 82 -> 243;
                case 83 -> 111;
                case 84 -> 146;
                case 85 -> 76;
                case 86 -> 143;
                case 87 -> 202;
                case 88 -> 239;
                case 89 -> 28;
                case 90 -> 160;
                case 91 -> 173;
                case 92 -> 40;
                case 93 -> 204;
                case 94 -> 132;
                case 95 -> 67;
                case 96 -> 249;
                case 97 -> 144;
                case 98 -> 113;
                case 99 -> 139;
                case 100 -> 142;
                case 101 -> 190;
                case 102 -> 93;
                case 103 -> 2;
                case 104 -> 63;
                case 105 -> 192;
                case 106 -> 102;
                case 107 -> 128;
                case 108 -> 180;
                case 109 -> 165;
                case 110 -> 60;
                case 111 -> 221;
                case 112 -> 216;
                case 113 -> 164;
                case 114 -> 13;
                case 115 -> 9;
                case 116 -> 178;
                case 117 -> 82;
                case 118 -> 135;
                case 119 -> 116;
                case 120 -> 66;
                case 121 -> 231;
                case 122 -> 169;
                case 123 -> 4;
                case 124 -> 244;
                case 125 -> 206;
                case 126 -> 88;
                case 127 -> 38;
                case 128 -> 247;
                case 129 -> 186;
                case 130 -> 183;
                case 131 -> 100;
                case 132 -> 24;
                case 133 -> 228;
                case 134 -> 134;
                case 135 -> 25;
                case 136 -> 253;
                case 137 -> 195;
                case 138 -> 167;
                case 139 -> 227;
                case 140 -> 174;
                case 141 -> 248;
                case 142 -> 35;
                case 143 -> 46;
                case 144 -> 85;
                case 145 -> 226;
                case 146 -> 168;
                case 147 -> 123;
                case 148 -> 229;
                case 149 -> 49;
                case 150 -> 47;
                case 151 -> 141;
                case 152 -> 34;
                case 153 -> 71;
                case 154 -> 58;
                case 155 -> 104;
                case 156 -> 37;
                case 157 -> 193;
                case 158 -> 215;
                case 159 -> 120;
                case 160 -> 61;
                case 161 -> 241;
                case 162 -> 211;
                case 163 -> 194;
                case 164 -> 70;
                case 165 -> 214;
                case 166 -> 242;
                case 167 -> 43;
                case 168 -> 45;
                case 169 -> 208;
                case 170 -> 48;
                case 171 -> 77;
                case 172 -> 219;
                case 173 -> 17;
                case 174 -> 212;
                case 175 -> 27;
                case 176 -> 126;
                case 177 -> 72;
                case 178 -> 235;
                case 179 -> 166;
                case 180 -> 22;
                case 181 -> 99;
                case 182 -> 207;
                case 183 -> 184;
                case 184 -> 122;
                case 185 -> 30;
                case 186 -> 154;
                case 187 -> 52;
                case 188 -> 36;
                case 189 -> 125;
                case 190 -> 129;
                case 191 -> 11;
                case 192 -> 105;
                case 193 -> 218;
                case 194 -> 89;
                case 195 -> 83;
                case 196 -> 64;
                case 197 -> 124;
                case 198 -> 149;
                case 199 -> 53;
                case 200 -> 114;
                case 201 -> 16;
                case 202 -> 238;
                case 203 -> 118;
                case 204 -> 189;
                case 205 -> 158;
                case 206 -> 109;
                case 207 -> 21;
                case 208 -> 127;
                case 209 -> 14;
                case 210 -> 225;
                case 211 -> 56;
                case 212 -> 75;
                case 213 -> 199;
                case 214 -> 41;
                case 215 -> 59;
                case 216 -> 209;
                case 217 -> 106;
                case 218 -> 10;
                case 219 -> 232;
                case 220 -> 172;
                case 221 -> 205;
                case 222 -> 159;
                case 223 -> 5;
                case 224 -> 210;
                case 225 -> 230;
                case 226 -> 254;
                case 227 -> 94;
                case 228 -> 237;
                case 229 -> 12;
                case 230 -> 151;
                case 231 -> 0;
                case 232 -> 201;
                case 233 -> 8;
                case 234 -> 62;
                case 235 -> 108;
                case 236 -> 68;
                case 237 -> 1;
                case 238 -> 6;
                case 239 -> 112;
                case 240 -> 252;
                case 241 -> 182;
                case 242 -> 222;
                case 243 -> 133;
                case 244 -> 86;
                case 245 -> 101;
                case 246 -> 73;
                case 247 -> 33;
                case 248 -> 220;
                case 249 -> 224;
                case 250 -> 57;
                case 251 -> 117;
                case 252 -> 138;
                case 253 -> 81;
                case 254 -> 97;
                default -> 161;
            };
            int key1 = (seed & 0xff) - base;
            if (key1 < 0)
                key1 += 256;
            int key2 = ((seed & 0xffff) >>> 8) - base;
            if (key2 < 0)
                key2 += 256;
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ key1);
                    key1 = ((key1 >>> 3 | key1 << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ key2);
                    key2 = ((key2 >>> 3 | key2 << 5) ^ chars[i]) & 0xff;
                }
            }
            Project.decodedStrings[slot] = new String(chars).intern();
        }
        return Project.decodedStrings[slot];
    }

    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    static {
        int stringCount = 72;
        String[] strings = new String[stringCount];
        int id = 0;

        String src = "";
        int len = "".length();
        char op = '\u0005';
        int i = -1;
        int key = 122;
        boolean secondSource = false;

        // Each chunk is preceded by its length and masked with the source key and a seven-step pattern
        while (true) {
            i++;
            char[] chunk = src.substring(i, i + op).toCharArray();
            int j = 0;
            do {
                char v;
                switch (j % 7) {
                    case 0 -> v = 88;
                    case 1 -> v = 17;
                    case 2 -> v = 11;
                    case 3 -> v = 77;
                    case 4 -> v = 124;
                    case 5 -> v = 33;
                    default -> v = 2;
                }
                chunk[j] = (char) (chunk[j] ^ (key ^ v));
                j++;
            } while (j < chunk.length);

            strings[id++] = new String(chunk).intern();
            i += op;
            if (i < len) {
                op = src.charAt(i);
                continue;
            }
            if (secondSource) {
                break;
            }
            src = "";
            len = "".length();
            op = '\u0002';
            i = -1;
            key = 9;
            secondSource = true;
        }

        encodedStrings = strings;
        decodedStrings = new String[stringCount];
        Project.projects = new ArrayList<>();
        Project.index = 0;
        Project.pages = new ArrayList<>();
    }
}
