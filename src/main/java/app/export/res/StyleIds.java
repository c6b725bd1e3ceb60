package app.export.res;

/**
 * Index constants into the attribute arrays below; equal values refer to different arrays.
 */
public final class StyleIds {
    public static final int attrA = 11;
    public static final int attrC = 0;
    public static final int attrD = 1;
    public static final int attrE = 2;
    public static final int attrF = 3;
    public static final int attrG = 4;
    public static final int attrH = 5;
    public static final int attrI = 6;
    public static final int attrJ = 7;
    public static final int attrK = 8;
    public static final int attrL = 9;
    public static final int attrN = 0;
    public static final int attrP = 0;
    public static final int attrQ = 1;
    public static final int attrR = 2;
    public static final int attrS = 3;
    public static final int attrT = 4;
    public static final int attrV = 0;
    public static final int attrX = 0;
    public static final int attrY = 1;
    public static final int attrZ = 2;
    public static final int attrA0 = 3;
    public static final int attrB = 0;
    public static final int attrB0 = 4;
    public static final int attrC1 = 1;
    public static final int attrD1 = 2;
    public static final int attrD0 = 0;
    public static final int attrE0 = 1;
    public static final int attrF1 = 0;
    public static final int attrF0 = 2;
    public static final int attrG1 = 1;
    public static final int attrH1 = 2;
    public static final int attrH0 = 0;
    public static final int attrI1 = 3;
    public static final int attrI0 = 1;
    public static final int attrJ1 = 4;
    public static final int attrJ0 = 3;
    public static final int attrK1 = 5;
    public static final int attrK0 = 4;
    public static final int attrL1 = 6;
    public static final int attrL0 = 5;
    public static final int attrM = 7;
    public static final int attrM0 = 6;
    public static final int attrN1 = 8;
    public static final int attrP1 = 0;
    public static final int attrQ1 = 1;
    public static final int attrR1 = 2;
    public static final int attrS1 = 3;
    public static final int attrT1 = 4;
    public static final int attrU = 5;
    public static final int attrV1 = 6;
    public static final int attrW = 7;
    public static final int attrX1 = 8;
    public static final int attrY1 = 9;
    public static final int attrZ1 = 10;
    /**
     * Attribute arrays are read by position, so reordering an array changes the meaning of every
     * index constant for it.
     */
    public static final int[] attrSetA = new int[]{2130968791, 2130969673, 2130969674};
    public static final int[] attrSetE = new int[]{2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969621, 2130969622, 2130969623};
    public static final int[] attrSetO = new int[]{2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007};
    public static final int[] attrSetB = new int[]{2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069};
    public static final int[] attrSetM = new int[]{2130969172};
    public static final int[] attrSetOuter = new int[]{2130969171, 2130969175, 2130969176, 2130969177, 2130969181};
    public static final int[] attrSetU = new int[]{2130969565};
    public static final int[] attrSetW = new int[]{2130969070, 2130969071, 2130969583, 2130969584, 2130969585};
    public static final int[] attrSetC0 = new int[]{2130969305, 2130969853, 2130969854};
    public static final int[] attrSetG0 = new int[]{2130969798, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804};
}
