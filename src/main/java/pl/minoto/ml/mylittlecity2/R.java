package pl.minoto.ml.mylittlecity2;

public final class R {
}
