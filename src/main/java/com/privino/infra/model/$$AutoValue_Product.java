/*
 * Holds an immutable product record with a name, short and long descriptions and a price stored as
 * a long, all of them required. A Builder gathers the values before build creates an
 * AutoValue_Product. The three strings are null-checked both in the constructor and in their
 * setters, so equals and hashCode call methods on them without null guards. The price property
 * maps to the JSON key price_cents and descriptionLong maps to description_long.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Product extends Product {

  private final String name;
  private final String description;
  private final String descriptionLong;
  private final long price;

  $$AutoValue_Product(
      String name,
      String description,
      String descriptionLong,
      long price) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (descriptionLong == null) {
      throw new NullPointerException("Null descriptionLong");
    }
    this.descriptionLong = descriptionLong;
    this.price = price;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  @SerializedName("description_long")
  public String descriptionLong() {
    return descriptionLong;
  }

  @Override
  @SerializedName("price_cents")
  public long price() {
    return price;
  }

  @Override
  public String toString() {
    return "Product{"
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "descriptionLong=" + descriptionLong + ", "
        + "price=" + price
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Product) {
      Product that = (Product) o;
      // Compares with any Product through its accessors; no field here can be null, so no
      // null-safe branches are needed.
      return (this.name.equals(that.name()))
           && (this.description.equals(that.description()))
           && (this.descriptionLong.equals(that.descriptionLong()))
           && (this.price == that.price());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= description.hashCode();
    h *= 1000003;
    h ^= descriptionLong.hashCode();
    h *= 1000003;
    // Folds the 64-bit price into an int by XOR of its two halves; a price of 1999 has no high
    // bits and contributes 1999 unchanged.
    h ^= (int) ((price >>> 32) ^ price);
    return h;
  }

  static final class Builder extends Product.Builder {
    private String name;
    private String description;
    private String descriptionLong;
    /**
     * price is boxed so build can report it as missing when price(long) was never called, instead
     * of building with 0.
     */
    private Long price;
    Builder() {
    }
    @Override
    public Product.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Product.Builder description(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    public Product.Builder descriptionLong(String descriptionLong) {
      if (descriptionLong == null) {
        throw new NullPointerException("Null descriptionLong");
      }
      this.descriptionLong = descriptionLong;
      return this;
    }
    @Override
    public Product.Builder price(long price) {
      this.price = price;
      return this;
    }
    @Override
    public Product build() {
      // An empty Builder throws Missing required properties: name description descriptionLong
      // price.
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.descriptionLong == null) {
        missing += " descriptionLong";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Product(
          this.name,
          this.description,
          this.descriptionLong,
          this.price);
    }
  }

}
