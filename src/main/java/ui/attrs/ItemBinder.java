/*
 * Holds two groups of public static constants: small int positions, all from 0 to 62, and int
 * arrays of ids, 1 to 63 entries long. The class has no methods, and its fields are fixed when the
 * class is initialized. A position constant has meaning only against an array whose order it
 * matches. Every array lists its ids in strictly ascending order. The same position value and the
 * same id recur under many names, so identity comes from the pairing of a constant with an array,
 * not from the number alone.
 */
package ui.attrs;

// Styleable attribute tables: index constants into the attribute id arrays below.
public final class ItemBinder {
    /**
     * Each int here is static final and initialized with a literal, so it is a compile-time
     * constant. Java copies its value into every class that reads it, which means a changed value
     * takes effect in those classes only after they are recompiled too.
     */
    public static final int attrIdA = 6;
    /**
     * Values repeat across unrelated names: 22 is also held by attrIdG5 and attrIdP4. Equal
     * numbers therefore do not mark the same entry. Any array read at position 22 needs at least
     * 23 entries.
     */
    public static final int attrIdA0 = 22;
    public static final int attrIdA1 = 13;
    public static final int attrIdA2 = 14;
    public static final int attrIdA4 = 7;
    public static final int attrIdA5 = 16;
    public static final int attrIdA6 = 2;
    public static final int attrIdB = 7;
    public static final int attrIdB0 = 23;
    public static final int attrIdB1 = 14;
    public static final int attrIdB2 = 15;
    /**
     * Zero is the first slot and is valid for any non-empty array. For the one-entry arrays
     * attrIdListA2, attrIdListH5, attrIdListJ2, attrIdListQ4, attrIdListU3, attrIdListW3 and
     * attrIdListY3, it is the only valid position.
     */
    public static final int attrIdB3 = 0;
    public static final int attrIdB4 = 8;
    public static final int attrIdB5 = 17;
    public static final int attrIdB6 = 3;
    public static final int attrIdC = 8;
    public static final int attrIdC0 = 24;
    public static final int attrIdC1 = 15;
    public static final int attrIdC2 = 16;
    public static final int attrIdC3 = 1;
    public static final int attrIdC4 = 9;
    public static final int attrIdC5 = 18;
    public static final int attrIdC6 = 4;
    public static final int attrIdD0 = 25;
    public static final int attrIdD1 = 16;
    public static final int attrIdD2 = 19;
    public static final int attrIdD3 = 2;
    public static final int attrIdD4 = 10;
    public static final int attrIdD5 = 19;
    public static final int attrIdD6 = 5;
    /**
     * The single-letter names from attrIdE to attrIdP run 0 through 11, which is twelve
     * consecutive slots. Any array read through all of them must have at least 12 entries, or
     * reading slot 11 throws ArrayIndexOutOfBoundsException.
     */
    public static final int attrIdE = 0;
    public static final int attrIdE0 = 26;
    public static final int attrIdE2 = 20;
    public static final int attrIdE3 = 3;
    public static final int attrIdE4 = 11;
    public static final int attrIdE5 = 20;
    public static final int attrIdE6 = 6;
    public static final int attrIdF = 1;
    public static final int attrIdF0 = 27;
    /**
     * The suffix-1 run restarts at 0 here, and again at attrIdI1 and attrIdL1. Because the
     * numbering restarts this way, one slot number can appear under several names that belong to
     * different tables.
     */
    public static final int attrIdF1 = 0;
    public static final int attrIdF3 = 4;
    public static final int attrIdF4 = 12;
    public static final int attrIdF5 = 21;
    public static final int attrIdG = 2;
    public static final int attrIdG0 = 28;
    public static final int attrIdG1 = 1;
    public static final int attrIdG2 = 0;
    public static final int attrIdG3 = 5;
    public static final int attrIdG4 = 13;
    public static final int attrIdG5 = 22;
    public static final int attrIdH = 3;
    public static final int attrIdH0 = 29;
    public static final int attrIdH2 = 1;
    public static final int attrIdH3 = 6;
    public static final int attrIdH4 = 14;
    public static final int attrIdH5 = 23;
    public static final int attrIdI = 4;
    public static final int attrIdI0 = 30;
    public static final int attrIdI1 = 0;
    public static final int attrIdI2 = 2;
    public static final int attrIdI3 = 7;
    public static final int attrIdI4 = 15;
    public static final int attrIdI5 = 24;
    public static final int attrIdJ = 5;
    public static final int attrIdJ0 = 31;
    public static final int attrIdJ1 = 1;
    public static final int attrIdJ3 = 8;
    public static final int attrIdJ4 = 16;
    public static final int attrIdJ5 = 25;
    public static final int attrIdK = 6;
    public static final int attrIdK0 = 32;
    public static final int attrIdK2 = 1;
    public static final int attrIdK3 = 9;
    public static final int attrIdK4 = 17;
    public static final int attrIdK5 = 26;
    public static final int attrIdL = 7;
    public static final int attrIdL0 = 33;
    public static final int attrIdL1 = 0;
    public static final int attrIdL2 = 2;
    public static final int attrIdL4 = 18;
    public static final int attrIdL5 = 27;
    public static final int attrIdM = 8;
    public static final int attrIdM0 = 34;
    public static final int attrIdM1 = 1;
    public static final int attrIdM2 = 3;
    public static final int attrIdM3 = 0;
    public static final int attrIdM4 = 19;
    public static final int attrIdM5 = 28;
    public static final int attrIdN = 9;
    public static final int attrIdN0 = 35;
    public static final int attrIdN1 = 2;
    public static final int attrIdN2 = 4;
    public static final int attrIdN3 = 2;
    public static final int attrIdN4 = 20;
    public static final int attrIdN5 = 29;
    public static final int attrIdO = 10;
    public static final int attrIdO0 = 36;
    public static final int attrIdO1 = 3;
    public static final int attrIdO2 = 6;
    public static final int attrIdO3 = 3;
    public static final int attrIdO4 = 21;
    public static final int attrIdO5 = 30;
    public static final int attrIdP = 11;
    public static final int attrIdP0 = 37;
    public static final int attrIdP1 = 4;
    public static final int attrIdP2 = 7;
    public static final int attrIdP3 = 4;
    public static final int attrIdP4 = 22;
    public static final int attrIdP5 = 31;
    public static final int attrIdQ0 = 39;
    public static final int attrIdQ1 = 5;
    public static final int attrIdQ2 = 8;
    public static final int attrIdQ3 = 5;
    public static final int attrIdQ4 = 23;
    public static final int attrIdQ5 = 32;
    /**
     * The single-letter run starts over at 0 here and climbs to 8 at attrIdZ. A run that reaches 8
     * needs an array of at least 9 entries, which attrIdListU (9 entries) and longer arrays
     * provide.
     */
    public static final int attrIdR = 0;
    public static final int attrIdR0 = 40;
    public static final int attrIdR1 = 6;
    public static final int attrIdR2 = 9;
    public static final int attrIdR3 = 6;
    public static final int attrIdR4 = 24;
    public static final int attrIdR5 = 33;
    public static final int attrIdS = 1;
    public static final int attrIdS0 = 41;
    public static final int attrIdS1 = 7;
    public static final int attrIdS3 = 7;
    public static final int attrIdS4 = 25;
    public static final int attrIdS5 = 34;
    public static final int attrIdT = 2;
    public static final int attrIdT1 = 8;
    public static final int attrIdT2 = 0;
    public static final int attrIdT3 = 8;
    public static final int attrIdT5 = 35;
    public static final int attrIdU = 3;
    /**
     * The suffix-0 values climb to 41 at attrIdS0 and restart at 0 here. A position of 41 requires
     * 42 entries, the length of attrIdListD0, whose last slot is 41.
     */
    public static final int attrIdU0 = 0;
    public static final int attrIdU1 = 9;
    public static final int attrIdU2 = 1;
    public static final int attrIdU3 = 9;
    public static final int attrIdU4 = 0;
    public static final int attrIdU5 = 36;
    public static final int attrIdV = 4;
    public static final int attrIdV0 = 1;
    public static final int attrIdV1 = 10;
    public static final int attrIdV2 = 2;
    public static final int attrIdV3 = 10;
    public static final int attrIdV4 = 1;
    public static final int attrIdV5 = 37;
    public static final int attrIdW = 5;
    public static final int attrIdW0 = 2;
    public static final int attrIdW1 = 11;
    public static final int attrIdW2 = 3;
    public static final int attrIdW3 = 11;
    public static final int attrIdW4 = 2;
    public static final int attrIdW5 = 38;
    public static final int attrIdX = 6;
    public static final int attrIdX0 = 3;
    public static final int attrIdX1 = 12;
    public static final int attrIdX2 = 4;
    public static final int attrIdX3 = 12;
    public static final int attrIdX4 = 3;
    public static final int attrIdX5 = 39;
    public static final int attrIdY = 7;
    public static final int attrIdY0 = 4;
    public static final int attrIdY1 = 15;
    public static final int attrIdY2 = 5;
    public static final int attrIdY3 = 13;
    public static final int attrIdY4 = 4;
    public static final int attrIdY5 = 40;
    public static final int attrIdZ = 8;
    public static final int attrIdZ0 = 5;
    public static final int attrIdZ1 = 16;
    public static final int attrIdZ2 = 6;
    public static final int attrIdZ3 = 14;
    public static final int attrIdZ4 = 5;
    public static final int attrIdZ5 = 41;
    public static final int attrIdLca0 = 9;
    public static final int attrIdLca1 = 6;
    public static final int attrIdLca3 = 7;
    public static final int attrIdLca4 = 15;
    public static final int attrIdLca5 = 6;
    /**
     * The suffix-6 values rise from here to 62 at attrIdLcs6. 62 is the last valid slot of
     * attrIdListJ5, which has 63 entries and is the longest array in this class. A value above 62
     * would therefore overrun every array here.
     */
    public static final int attrIdLca6 = 42;
    public static final int attrIdLcb = 0;
    public static final int attrIdLcb0 = 10;
    public static final int attrIdLcb2 = 0;
    public static final int attrIdLcb3 = 8;
    public static final int attrIdLcb4 = 16;
    public static final int attrIdLcb5 = 7;
    public static final int attrIdLcb6 = 43;
    public static final int attrIdLcc = 1;
    public static final int attrIdLcc0 = 11;
    public static final int attrIdLcc1 = 0;
    public static final int attrIdLcc3 = 9;
    public static final int attrIdLcc4 = 17;
    public static final int attrIdLcc5 = 8;
    public static final int attrIdLcc6 = 44;
    public static final int attrIdLcd = 2;
    public static final int attrIdLcd1 = 1;
    public static final int attrIdLcd2 = 0;
    public static final int attrIdLcd4 = 18;
    public static final int attrIdLcd5 = 9;
    public static final int attrIdLcd6 = 45;
    public static final int attrIdLce = 3;
    public static final int attrIdLce0 = 0;
    public static final int attrIdLce1 = 2;
    public static final int attrIdLce2 = 1;
    public static final int attrIdLce3 = 0;
    public static final int attrIdLce4 = 19;
    public static final int attrIdLce5 = 10;
    public static final int attrIdLce6 = 46;
    public static final int attrIdLcf = 4;
    public static final int attrIdLcf0 = 1;
    public static final int attrIdLcf3 = 1;
    public static final int attrIdLcf4 = 20;
    public static final int attrIdLcf5 = 12;
    public static final int attrIdLcf6 = 47;
    public static final int attrIdLcg = 5;
    public static final int attrIdLcg0 = 2;
    public static final int attrIdLcg1 = 0;
    public static final int attrIdLcg2 = 0;
    public static final int attrIdLcg4 = 21;
    public static final int attrIdLcg5 = 14;
    public static final int attrIdLcg6 = 48;
    public static final int attrIdLch = 6;
    public static final int attrIdLch0 = 3;
    public static final int attrIdLch1 = 1;
    public static final int attrIdLch2 = 1;
    public static final int attrIdLch3 = 0;
    public static final int attrIdLch6 = 49;
    public static final int attrIdLci = 7;
    public static final int attrIdLci0 = 4;
    public static final int attrIdLci2 = 2;
    public static final int attrIdLci3 = 1;
    /**
     * Several runs begin again at 0 among these names, as here and at attrIdLct4 and attrIdLcu6.
     * Each value should be read only against the table it was chosen for, not compared with
     * neighbours in the listing.
     */
    public static final int attrIdLci4 = 0;
    public static final int attrIdLci5 = 0;
    public static final int attrIdLci6 = 50;
    public static final int attrIdLcj0 = 5;
    public static final int attrIdLcj1 = 0;
    public static final int attrIdLcj4 = 1;
    public static final int attrIdLcj6 = 51;
    public static final int attrIdLck = 0;
    public static final int attrIdLck0 = 6;
    public static final int attrIdLck1 = 1;
    public static final int attrIdLck2 = 0;
    public static final int attrIdLck3 = 0;
    public static final int attrIdLck4 = 2;
    public static final int attrIdLck5 = 0;
    public static final int attrIdLck6 = 52;
    public static final int attrIdLcl = 1;
    public static final int attrIdLcl0 = 7;
    public static final int attrIdLcl1 = 2;
    public static final int attrIdLcl3 = 1;
    public static final int attrIdLcl4 = 3;
    public static final int attrIdLcl5 = 1;
    public static final int attrIdLcl6 = 55;
    public static final int attrIdLcm0 = 8;
    public static final int attrIdLcm2 = 0;
    public static final int attrIdLcm4 = 4;
    public static final int attrIdLcm5 = 2;
    public static final int attrIdLcm6 = 56;
    public static final int attrIdLcn = 0;
    public static final int attrIdLcn0 = 9;
    public static final int attrIdLcn1 = 0;
    public static final int attrIdLcn2 = 1;
    public static final int attrIdLcn3 = 0;
    public static final int attrIdLcn4 = 5;
    public static final int attrIdLcn5 = 3;
    public static final int attrIdLcn6 = 57;
    public static final int attrIdLco = 1;
    public static final int attrIdLco0 = 10;
    public static final int attrIdLco1 = 1;
    public static final int attrIdLco2 = 2;
    public static final int attrIdLco3 = 1;
    public static final int attrIdLco4 = 6;
    public static final int attrIdLco5 = 4;
    public static final int attrIdLco6 = 58;
    public static final int attrIdLcp = 2;
    public static final int attrIdLcp0 = 11;
    public static final int attrIdLcp1 = 2;
    public static final int attrIdLcp2 = 3;
    public static final int attrIdLcp3 = 2;
    public static final int attrIdLcp4 = 7;
    public static final int attrIdLcp5 = 5;
    public static final int attrIdLcp6 = 59;
    public static final int attrIdLcq = 3;
    public static final int attrIdLcq0 = 12;
    public static final int attrIdLcq1 = 3;
    public static final int attrIdLcq2 = 4;
    public static final int attrIdLcq5 = 6;
    public static final int attrIdLcq6 = 60;
    public static final int attrIdLcr = 4;
    public static final int attrIdLcr0 = 13;
    public static final int attrIdLcr1 = 4;
    public static final int attrIdLcr2 = 5;
    public static final int attrIdLcr3 = 0;
    public static final int attrIdLcr4 = 0;
    public static final int attrIdLcr5 = 7;
    public static final int attrIdLcr6 = 61;
    public static final int attrIdLcs = 5;
    public static final int attrIdLcs0 = 14;
    public static final int attrIdLcs1 = 5;
    public static final int attrIdLcs2 = 6;
    public static final int attrIdLcs3 = 1;
    public static final int attrIdLcs5 = 8;
    public static final int attrIdLcs6 = 62;
    public static final int attrIdLct = 6;
    public static final int attrIdLct0 = 15;
    public static final int attrIdLct1 = 6;
    public static final int attrIdLct2 = 7;
    public static final int attrIdLct3 = 2;
    public static final int attrIdLct4 = 0;
    public static final int attrIdLct5 = 9;
    public static final int attrIdLcu0 = 16;
    public static final int attrIdLcu1 = 7;
    public static final int attrIdLcu2 = 8;
    public static final int attrIdLcu4 = 1;
    public static final int attrIdLcu5 = 10;
    /**
     * After rising to 62, the suffix-6 values start again at 0. Values 0 to 2 at attrIdLcu6,
     * attrIdLcv6 and attrIdLcw6 are valid for any array of at least three entries.
     */
    public static final int attrIdLcu6 = 0;
    public static final int attrIdLcv = 1;
    public static final int attrIdLcv0 = 17;
    public static final int attrIdLcv1 = 8;
    public static final int attrIdLcv2 = 9;
    public static final int attrIdLcv3 = 0;
    public static final int attrIdLcv4 = 2;
    public static final int attrIdLcv5 = 11;
    public static final int attrIdLcv6 = 1;
    public static final int attrIdLcw = 2;
    public static final int attrIdLcw0 = 18;
    public static final int attrIdLcw1 = 9;
    public static final int attrIdLcw2 = 10;
    public static final int attrIdLcw4 = 3;
    public static final int attrIdLcw5 = 12;
    public static final int attrIdLcw6 = 2;
    public static final int attrIdLcx = 3;
    public static final int attrIdLcx0 = 19;
    public static final int attrIdLcx1 = 10;
    public static final int attrIdLcx2 = 11;
    public static final int attrIdLcx3 = 0;
    public static final int attrIdLcx4 = 4;
    public static final int attrIdLcx5 = 13;
    public static final int attrIdLcy = 4;
    public static final int attrIdLcy0 = 20;
    public static final int attrIdLcy1 = 11;
    public static final int attrIdLcy2 = 12;
    public static final int attrIdLcy4 = 5;
    public static final int attrIdLcy5 = 14;
    public static final int attrIdLcy6 = 0;
    public static final int attrIdLcz = 5;
    public static final int attrIdLcz0 = 21;
    public static final int attrIdLcz1 = 12;
    public static final int attrIdLcz2 = 13;
    public static final int attrIdLcz3 = 0;
    public static final int attrIdLcz4 = 6;
    public static final int attrIdLcz5 = 15;
    public static final int attrIdLcz6 = 1;
    /**
     * The final modifier fixes only the reference to this array, not its elements. Every reader
     * shares the same array object, so a write to any element would be seen by all of them, and
     * readers must treat the contents as read-only. Because positions are counted from the front,
     * inserting an id shifts every later slot by one. For example, inserting before slot 5 of this
     * 8-entry array moves 2130969299 from slot 5 to slot 6, and every constant meant for slots 5
     * to 7 would then have to grow by one.
     */
    public static final int[] attrIdListA = {16842964, 16843919, 16844096, 2130968953, 2130968978, 2130969299, 2130969300, 2130969670};
    /**
     * The lone id in this array is also slot 0 of attrIdListH1. The same id can therefore be read
     * by itself here, or at slot 0 next to its neighbour there.
     */
    public static final int[] attrIdListA2 = {2130968666};
    /**
     * This array has ten entries, so valid positions run 0 to 9. Appending an id at the end keeps
     * existing slots in place, while inserting one in the middle shifts them.
     */
    public static final int[] attrIdListA3 = {2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862};
    public static final int[] attrIdListB1 = {2130969173, 2130969178, 2130969180};
    public static final int[] attrIdListC2 = {2130969214, 2130969303};
    /**
     * This array has twelve entries, positions 0 to 11. 2130968656 sits at slot 0 here, while in
     * attrIdListQ it sits at slot 1. A given id has a separate position in each array that holds
     * it.
     */
    public static final int[] attrIdListD = {2130968656, 2130968953, 2130969197, 2130969200, 2130969202, 2130969203, 2130969206, 2130969218, 2130969219, 2130969220, 2130969228, 2130969380};
    /**
     * This array has 42 entries: the seven smaller eight-digit ids come first, followed by the
     * ten-digit ones, in ascending order. Valid positions run 0 to 41, with 2130969758 at slot 41.
     */
    public static final int[] attrIdListD0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968740, 2130968741, 2130968744, 2130968745, 2130968747, 2130968748, 2130968749, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968762, 2130968763, 2130968764, 2130968766, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968966, 2130969134, 2130969150, 2130969155, 2130969549, 2130969588, 2130969591, 2130969599, 2130969754, 2130969758};
    /**
     * attrIdListG3 has exactly the same contents as this array. Each array initializer creates its
     * own array object, though, so the two are not equal under ==, and a write to one leaves the
     * other unchanged.
     */
    public static final int[] attrIdListD3 = {2130968720, 2130969859};
    public static final int[] attrIdListE1 = {2130969237, 2130969238};
    public static final int[] attrIdListF1 = {2130968772, 2130968775};
    public static final int[] attrIdListF2 = {16843017, 16843264, 2130969052};
    public static final int[] attrIdListF2b = {2130968737, 2130969586, 2130969610};
    public static final int[] attrIdListG3 = {2130968720, 2130969859};
    public static final int[] attrIdListH1 = {2130968666, 2130968667};
    /**
     * This array has eight entries. 2130968953 sits at slot 6 here, but at slot 3 in attrIdListA,
     * slot 1 in attrIdListD, slot 4 in attrIdListK1 and slot 9 in attrIdListL2. A constant taken
     * from one array's layout will read the wrong id if it is used with another.
     */
    public static final int[] attrIdListH4 = {16843039, 2130968608, 2130968625, 2130968653, 2130968656, 2130968657, 2130968953, 2130969371};
    public static final int[] attrIdListH5 = {2130969755};
    /**
     * 2130969365 sits at slot 1 of this three-entry array and is the only entry in attrIdListW3.
     * Reading that id therefore takes position 1 here and position 0 there.
     */
    public static final int[] attrIdListI1 = {2130968773, 2130969365, 2130969587};
    public static final int[] attrIdListJ = {2130969293, 2130969294};
    public static final int[] attrIdListJ2 = {16843296};
    public static final int[] attrIdListJ2b = {16843277, 2130968882, 2130968883, 2130968884, 2130968885, 2130969424, 2130969531, 2130969891, 2130969892, 2130969893};
    /**
     * This pair of ids also appears side by side in attrIdListD0, attrIdListJ5, attrIdListK1,
     * attrIdListL2 and attrIdListQ, but at different slots. For example, it sits at slots 11 and
     * 12 of the 13-entry attrIdListQ, against slots 0 and 1 here.
     */
    public static final int[] attrIdListJ3 = {2130969588, 2130969591};
    /**
     * This array has 63 entries, the most in this class. Slots 0 to 62 cover every position
     * constant declared above, so it is the only array here that accepts any of them without going
     * out of bounds.
     */
    public static final int[] attrIdListJ5 = {16842766, 16842906, 16843088, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968975, 2130968976, 2130968979, 2130969129, 2130969130, 2130969131, 2130969132, 2130969138, 2130969139, 2130969140, 2130969141, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969479, 2130969480, 2130969481, 2130969520, 2130969521, 2130969522, 2130969588, 2130969591, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969681, 2130969682, 2130969683};
    /**
     * This array has seventeen entries, positions 0 to 16. 2130968953 is at slot 4 and 2130969857
     * is the last entry at slot 16.
     */
    public static final int[] attrIdListK1 = {16842766, 2130968656, 2130968657, 2130968678, 2130968953, 2130968966, 2130968995, 2130969008, 2130969134, 2130969148, 2130969375, 2130969524, 2130969549, 2130969588, 2130969591, 2130969599, 2130969857};
    /**
     * This array has 21 entries. The four consecutive ids 16843191 to 16843194 fill slots 1 to 4
     * here, and the same four values fill slots 0 to 3 of attrIdListS2.
     */
    public static final int[] attrIdListL2 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968656, 2130968657, 2130968857, 2130968953, 2130969149, 2130969151, 2130969152, 2130969153, 2130969156, 2130969157, 2130969549, 2130969588, 2130969591, 2130969673, 2130969674};
    /**
     * This array has 22 entries, positions 0 to 21. Its last id, 2130969823, sits at slot 21.
     */
    public static final int[] attrIdListL3 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969123, 2130969124, 2130969226, 2130969227, 2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969774, 2130969775, 2130969776, 2130969780, 2130969819, 2130969820, 2130969821, 2130969823};
    public static final int[] attrIdListM = {2130968648, 2130968658, 2130968660, 2130969147, 2130969373, 2130969425, 2130969868};
    public static final int[] attrIdListM1 = {2130968788, 2130968789, 2130968842, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130969376, 2130969562, 2130969564, 2130969671, 2130969787, 2130969788, 2130969807};
    /**
     * This array and attrIdListQ3 differ only at slot 0. Slots 1 and 2 hold 16844159 and
     * 2130969302 in both, so positions 1 and 2 give the same ids whichever of the two is used.
     */
    public static final int[] attrIdListM3 = {16843958, 16844159, 2130969302};
    public static final int[] attrIdListQ = {16843840, 2130968656, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968674, 2130968675, 2130968676, 2130969058, 2130969588, 2130969591};
    public static final int[] attrIdListQ3 = {16842804, 16844159, 2130969302};
    /**
     * The only id here matches slot 1 of attrIdListD3 and of attrIdListG3. So position 0 in this
     * array and position 1 in those two arrays read the same value.
     */
    public static final int[] attrIdListQ4 = {2130969859};
    public static final int[] attrIdListS2 = {16843191, 16843192, 16843193, 16843194, 2130969198, 2130969207, 2130969208, 2130969215, 2130969216, 2130969220};
    /**
     * This array has 26 entries. Slots 0 to 22 hold the consecutive ids 2130969697 to 2130969719,
     * so within that run slot = id − 2130969697; for example, 2130969710 is at slot 13. The next
     * id is 2130969721, so the last three entries sit one lower than that formula gives:
     * 2130969721 is at slot 23, not 24.
     */
    public static final int[] attrIdListS4 = {2130969697, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718, 2130969719, 2130969721, 2130969722, 2130969723};
    public static final int[] attrIdListT0 = {2130968738, 2130968758, 2130968759, 2130968760, 2130969586, 2130969608, 2130969610};
    /**
     * This array has sixteen entries: twelve eight-digit ids at slots 0 to 11, followed by four
     * ten-digit ids at slots 12 to 15.
     */
    public static final int[] attrIdListT4 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969041, 2130969050, 2130969729, 2130969757};
    public static final int[] attrIdListT6 = {16842804, 2130968964, 2130968965};
    /**
     * This array has nine entries, so single-letter positions up to 8 (attrIdZ, attrIdC) fit
     * inside it.
     */
    public static final int[] attrIdListU = {16843065, 2130969133, 2130969172, 2130969383, 2130969595, 2130969597, 2130969819, 2130969822, 2130969824};
    public static final int[] attrIdListU3 = {2130969418};
    public static final int[] attrIdListW3 = {2130969365};
    /**
     * This array has seven entries. Its last, 2130968656, is the same id found at slot 0 of
     * attrIdListD and slot 6 of attrIdListL2, which shows again that a position belongs to one
     * particular array.
     */
    public static final int[] attrIdListX6 = {16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968656};
    /**
     * This array has one entry, so 0 is its only valid position. Any other constant used with it
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrIdListY3 = {2130968673};
}
