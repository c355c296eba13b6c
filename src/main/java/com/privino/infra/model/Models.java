package com.privino.infra.model;

import io.requery.meta.EntityModel;
import io.requery.meta.EntityModelBuilder;

import javax.annotation.Generated;

@Generated("io.requery.processor.EntityProcessor")
public class Models {

  public static final EntityModel DEFAULT;

  static {
    EntityModelBuilder builder = new EntityModelBuilder("default");

    builder.addType(LogEntryType.$TYPE);

    DEFAULT = builder.build();
  }

  private Models() {
  }
}
