/*
 * Wraps a declaration product and an untyped object under DeclarationProductAndFarmers; the
 * constructor stores both as given.
 */
package com.sl.animalquarantine.bean.request;

public class RequestAddDeclarationProduct {
    ProductRequest DeclarationProduct;
    Object DeclarationProductAndFarmers;
    public RequestAddDeclarationProduct(ProductRequest declarationProduct, Object model) {
        DeclarationProduct = declarationProduct;
        DeclarationProductAndFarmers = model;
    }
}
